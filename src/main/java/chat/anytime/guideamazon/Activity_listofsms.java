/*
 * Lists ten question titles and opens Activity_show_question at the tapped index, passing through
 * an interstitial ad when a connection is available. getlist builds the entries, and the private
 * adapter copies them and renders each row's title. A tap with a connection shows a progress
 * overlay and loads a new interstitial. The question screen opens after that ad closes or fails to
 * load. Without a connection the tap shows an alert and opens nothing. A banner ad follows the
 * activity's pause, resume and destroy.
 */
package chat.anytime.guideamazon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Activity_listofsms extends Activity {

	ArrayList<model> list = new ArrayList<model>();
	ListView msg_list;
	MyCustomAdapter dataAdapter = null;
	ConnectionDetector cd;
	RelativeLayout rl;
	ProgressBar rl_progressbar;

	private InterstitialAd interstitial;
	private AdView mAdView;
	AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list);

		cd = new ConnectionDetector(getApplicationContext());

		// Must run before the adapter is set at the end of onCreate. The adapter copies the list
		// into its own field when it is constructed, so entries added afterwards would not reach
		// getView.
		getlist();

		rl_progressbar = (ProgressBar) findViewById(R.id.rl_progressbar);
		rl = (RelativeLayout) findViewById(R.id.rl);
		rl_progressbar.getIndeterminateDrawable()
				.setColorFilter(0xffcc0000, PorterDuff.Mode.MULTIPLY);
		// swallow clicks while the progress overlay is shown
		rl_progressbar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		adRequest = new AdRequest.Builder().build();
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial
				.setAdUnitId(getResources().getString(
						R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		// This first interstitial has an empty load callback and does not show itself; a row tap
		// replaces it with a new one.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
		});
		((RelativeLayout) findViewById(R.id.back))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		((ListView) findViewById(R.id.listsms)).setAdapter(new MyCustomAdapter(
				getApplicationContext(), R.layout.add_list_item, list));
	}

	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Called from the row tap's load callback; shows the ad in the field only if it has loaded.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Ten entries, indices 0 to 9. The tapped position indexes the matching entry that
	 * Activity_show_question builds in its own getlist, so the two lists must keep the same order.
	 */
	public void getlist() {

		model i1 = new model();
		model i2 = new model();
		model i3 = new model();
		model i4 = new model();
		model i5 = new model();
		model i6 = new model();
		model i7 = new model();
		model i8 = new model();
		model i9 = new model();
		model i10 = new model();

		i1.setQuestion("Everyone's on it");
		i1.setAns("Reach all your friends just using their name.No numbers needed.");

		i2.setQuestion("Private and secure");
		i2.setAns("Keep chats private and encryt important messages ike bank account details");

		i3.setQuestion("Works everywhere");
		i3.setAns("Works everywhere. Chat seamlessly across desktop or mobile. iPhone or Android");

		i4.setQuestion("Great for groups");
		i4.setAns("With mentions, fast photo sharing and video chat. group messaging is easy and fun");

		i5.setQuestion("High quality voice and vldeocalls");
		i5.setAns("Call a friend one-on-one or get on a group call: it's always tree.");

		i6.setQuestion("Express yourself");
		i6.setAns("Mix up your conversations with GlFs, stickers. and emojis");

		i7.setQuestion("Filters for photos and videos");
		i7.setAns("Make video calls and pics fun with special effects and masks");

		i8.setQuestion("Game on");
		i8.setAns("Challenge friends and groups to games");

		i9.setQuestion("customize chats");
		i9.setAns("chats: Color code you conversations or add nicknames for your firiends");

		i10.setQuestion("New ways to hang out");
		i10.setAns("Share your location.listen to music. order food together. split a bill.and a lot more:all in Anytime");

		list.add(i1);
		list.add(i2);
		list.add(i3);
		list.add(i4);
		list.add(i5);
		list.add(i6);
		list.add(i7);
		list.add(i8);
		list.add(i9);
		list.add(i10);
	}

	@SuppressLint("ViewHolder")
	private class MyCustomAdapter extends ArrayAdapter<model> {

		/**
		 * The adapter's own copy of the entries, filled in the constructor; getView reads titles
		 * from it by row position.
		 */
		private ArrayList<model> List = new ArrayList<model>();

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<model> Listdata) {
			super(context, textViewResourceId, Listdata);
			List.addAll(Listdata);
		}

		private class ViewHolder {
			TextView txt_desc;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			Log.v("ConvertView", String.valueOf(position));

			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Every call inflates a fresh row, so the view passed in is not reused.
			convertView = vi.inflate(R.layout.add_list_item, null);

			holder = new ViewHolder();
			holder.txt_desc = (TextView) convertView.findViewById(R.id.txt_desc);
			convertView.setTag(holder);
			holder.txt_desc.setText(List.get(position).getQuestion());
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The connectivity check chooses between the ad path and the alert. position
					// is final so that the callbacks below can capture it.
					if (cd.isConnectingToInternet()) {

						// show an interstitial first, then open the question once it closes or fails
						rl_progressbar.setVisibility(View.VISIBLE);
						rl.setVisibility(View.VISIBLE);
						// Replaces the shared field, so displayInterstitial, called from
						// onAdLoaded, checks this new ad.
						interstitial = new InterstitialAd(Activity_listofsms.this);
						interstitial.setAdUnitId(getResources().getString(
								R.string.interstial_ad_unit_id));
						interstitial.loadAd(adRequest);
						// onAdClosed and onAdFailedToLoad both hide the overlay and start the
						// question screen, so the screen opens whichever way the ad ends.
						interstitial.setAdListener(new AdListener() {

							@Override
							public void onAdLoaded() {

								displayInterstitial();
							}

							@Override
							public void onAdClosed() {
								rl_progressbar.setVisibility(View.GONE);
								rl.setVisibility(View.GONE);
								Intent i = new Intent(Activity_listofsms.this,
										Activity_show_question.class);
								// Sent as a string, which Activity_show_question parses back with
								// Integer.parseInt; tapping the third row sends "2".
								i.putExtra("position", String.valueOf(position));
								startActivity(i);
								super.onAdClosed();

							}

							@Override
							public void onAdFailedToLoad(int errorCode) {
								rl_progressbar.setVisibility(View.GONE);
								rl.setVisibility(View.GONE);
								Intent i = new Intent(Activity_listofsms.this,
										Activity_show_question.class);
								i.putExtra("position", String.valueOf(position));
								startActivity(i);
								super.onAdFailedToLoad(errorCode);
							}
						});
					} else {
						// Makes sure the progress overlay is hidden before the alert appears.
						rl_progressbar.setVisibility(View.GONE);
						rl.setVisibility(View.GONE);
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(
								Activity_listofsms.this);
						alertDialog.setTitle("Internet Connection Required");
						alertDialog
								.setMessage("Please connect to working Internet connection");
						// The Ok handler is empty, so pressing it only closes the dialog.
						alertDialog.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								});
						alertDialog.show();
					}
				}
			});

			return convertView;
		}
	}
}
