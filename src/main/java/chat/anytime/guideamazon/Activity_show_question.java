/*
 * Pages through the same ten question entries that the list screen shows, starting at the index
 * passed in the "position" extra. It has next and previous buttons, a banner ad and interstitial
 * ads. onCreate builds the list, sets the starting page and button visibility, and gives the list
 * to the pager adapter. Each page change recomputes which buttons show and loads a new
 * interstitial that shows itself once loaded. The banner follows the activity's pause, resume and
 * destroy.
 */
package chat.anytime.guideamazon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Activity_show_question extends Activity {

	ArrayList<model> list = new ArrayList<model>();
	int listposition = 0;

	ViewPager viewPager;
	PagerAdapter adapter;
	Button next, pre;

	private InterstitialAd interstitial;
	private AdView mAdView;
	AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_queation);

		((RelativeLayout) findViewById(R.id.back))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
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
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
		});

		// Must run before the bounds checks below, because they compare against list.size(). With
		// an empty list the last index would be -1.
		getlist();
		next = (Button) findViewById(R.id.button_next);
		pre = (Button) findViewById(R.id.button_pre);

		// Parses the string sent by the list screen; for example, "4" opens the fifth entry with
		// both buttons shown. Initial visibility is set here because the page-change listener is
		// added only afterwards.
		listposition = Integer.parseInt(getIntent().getStringExtra("position"));
		if (listposition == 0)
			pre.setVisibility(View.GONE);
		// With ten entries the last index is 9, so a start of "9" hides next.
		if (listposition == list.size() - 1)
			next.setVisibility(View.GONE);

		viewPager = (ViewPager) findViewById(R.id.pager);
		adapter = new ViewPagerAdapter_question(Activity_show_question.this,
				list);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(listposition);

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Next is hidden on the last page, and the resulting change goes through
				// onPageSelected below.
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
			}
		});
		pre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
			}
		});

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				// Keeps the field in step with the pager; for example, moving from 8 to 9 hides
				// next and shows pre.
				listposition = position;
				if (listposition == 0)
					pre.setVisibility(View.GONE);
				else
					pre.setVisibility(View.VISIBLE);
				if (listposition == list.size() - 1)
					next.setVisibility(View.GONE);
				else
					next.setVisibility(View.VISIBLE);

				// load a fresh interstitial on every page change and show it once loaded
				interstitial = new InterstitialAd(getApplicationContext());
				interstitial.setAdUnitId(getResources().getString(
						R.string.interstial_ad_unit_id));
				interstitial.loadAd(adRequest);
				// displayInterstitial reads the field when this callback runs, so after a quick
				// second page change an earlier ad's callback checks the newer ad instead.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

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

		// The order matches the list screen's getlist, because the position received from that
		// screen is used as an index into this list.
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
	 * Does nothing unless the ad currently in the field has finished loading.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
