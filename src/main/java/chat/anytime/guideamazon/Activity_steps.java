/*
 * Shows a set of step buttons, each of which opens another screen once an interstitial ad closes
 * or fails to load. Thirteen step buttons share the activity's onClick, which maps the pressed
 * button to a zero-based position string for Activity_description. A fourteenth button opens
 * Activity_listofsms, but only when ConnectionDetector reports a connection; otherwise an alert
 * appears. Each navigation builds a fresh interstitial, shows a progress overlay, and waits for
 * the ad callbacks before hiding the overlay and starting the next activity. The banner ad follows
 * the activity's pause, resume and destroy callbacks.
 */
package chat.anytime.guideamazon;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial field is reassigned on every navigation click, so displayInterstitial always
 * acts on the ad built by the latest click.
 */
public class Activity_steps extends Activity implements OnClickListener{
	Button s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15;
	private AdView mAdView;
	private InterstitialAd interstitial;
	ProgressBar rl_progressbar;
	RelativeLayout rl;
	AdRequest adRequest;
	ConnectionDetector cd;
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_steps);
		rl_progressbar=(ProgressBar)findViewById(R.id.rl_progressbar);
		rl=(RelativeLayout)findViewById(R.id.rl);
		// Tints the spinner red by multiplying its indeterminate drawable with an opaque red
		// color.
		rl_progressbar.getIndeterminateDrawable().setColorFilter(0xffcc0000,android.graphics.PorterDuff.Mode.MULTIPLY);
		// Setting even an empty listener makes the progress bar clickable, so taps on it while it
		// is shown are consumed by it.
		rl_progressbar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}	
		});
		cd=new ConnectionDetector(getApplicationContext());
		s1=(Button)findViewById(R.id.btn_step1);
		s2=(Button)findViewById(R.id.btn_step2);
		s3=(Button)findViewById(R.id.btn_step3);
		s4=(Button)findViewById(R.id.btn_step4);
		s5=(Button)findViewById(R.id.btn_step5);
		s6=(Button)findViewById(R.id.btn_step6);
		s7=(Button)findViewById(R.id.btn_step7);
		s8=(Button)findViewById(R.id.btn_step8);
		s9=(Button)findViewById(R.id.btn_step9);
		s10=(Button)findViewById(R.id.btn_step10);
		s11=(Button)findViewById(R.id.btn_step11);
		s12=(Button)findViewById(R.id.btn_step12);
		s13=(Button)findViewById(R.id.btn_step13);
		// s14 is bound to btn_step, not a numbered id, and gets its own listener below instead of
		// the shared onClick.
		s14=(Button)findViewById(R.id.btn_step);
	
		
		 // One request is built here and reused for the banner and for every interstitial load in
		 // this activity.
		 adRequest = new AdRequest.Builder().build();
		
		 
			mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
		// Preloads an interstitial whose listener does nothing; any click replaces this instance
		// before it is ever shown.
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
	    interstitial.loadAd(adRequest);
	    interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}			
		});
		
		s1.setOnClickListener(this);
		s2.setOnClickListener(this);
		s3.setOnClickListener(this);
		s4.setOnClickListener(this);
		s5.setOnClickListener(this);
		s6.setOnClickListener(this);
		s7.setOnClickListener(this);
		s8.setOnClickListener(this);
		s9.setOnClickListener(this);
		s10.setOnClickListener(this);
		s11.setOnClickListener(this);
		s12.setOnClickListener(this);
		s13.setOnClickListener(this);
		s14.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
			// Offline taps never start Activity_listofsms; they only show the alert, whose Ok
			// button just dismisses it.
			if (cd.isConnectingToInternet()) {
				rl_progressbar.setVisibility(View.VISIBLE);
				rl.setVisibility(View.VISIBLE);
				interstitial = new InterstitialAd(Activity_steps.this);
				interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener() {	
					@Override
					public void onAdLoaded() {
						// Showing from onAdLoaded makes the ad appear as soon as it arrives, and
						// navigation then waits for onAdClosed.
						displayInterstitial();
					}
					@Override
					public void onAdClosed() {
						rl_progressbar.setVisibility(View.GONE);
						rl.setVisibility(View.GONE);
						startActivity(new Intent(Activity_steps.this,Activity_listofsms.class));
						super.onAdClosed();
					}	
					@Override
					public void onAdFailedToLoad(int errorCode) {
						rl_progressbar.setVisibility(View.GONE);
						rl.setVisibility(View.GONE);
						// A failed load still navigates, so a missing ad never blocks the user
						// from reaching the next screen.
						startActivity(new Intent(Activity_steps.this,Activity_listofsms.class));
						super.onAdFailedToLoad(errorCode);
					}
				});
			} else {
				rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_steps.this);
				alertDialog.setTitle("Internet Connection Required");
				alertDialog.setMessage("Please connect to working Internet connection");
				alertDialog.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
					alertDialog.show();
				}
			}
		});
		
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
	    back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		// The intent is built before the switch so the position, and later the type, can be added
		// before an ad callback starts it.
		Intent i=new Intent(Activity_steps.this, Activity_description.class);
	rl_progressbar.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);
		
		// Positions are zero-based: btn_step5 puts "4" and btn_step13 puts "12". The default case
		// leaves position unset.
		switch (v.getId()) {
		case R.id.btn_step1:
			i.putExtra("position","0");
			break;
		case R.id.btn_step2:
			i.putExtra("position","1");
			break;
		case R.id.btn_step3:
			i.putExtra("position","2");
			break;
		case R.id.btn_step4:
			i.putExtra("position","3");
			break;
		case R.id.btn_step5:
			i.putExtra("position","4");
			break;
		case R.id.btn_step6:
			i.putExtra("position","5");
			break;
		case R.id.btn_step7:
			i.putExtra("position","6");
			break;
		case R.id.btn_step8:
			i.putExtra("position","7");
			break;
		case R.id.btn_step9:
			i.putExtra("position","8");
			break;
		case R.id.btn_step10:
			i.putExtra("position","9");
			break;
		case R.id.btn_step11:
			i.putExtra("position","10");
			break;
		case R.id.btn_step12:
			i.putExtra("position","11");
			break;
		case R.id.btn_step13:
			i.putExtra("position","12");
			break;	

		default:
			break;
		}
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
	    interstitial.loadAd(adRequest);
	    
	    interstitial.setAdListener(new AdListener() {
	    	@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
			@Override
			public void onAdClosed() {
				rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				// The type extra is read from the intent that started this activity and forwarded
				// unchanged to Activity_description.
				i.putExtra("type",getIntent().getStringExtra("type"));
				startActivity(i);
				super.onAdClosed();
			}		
			@Override
			public void onAdFailedToLoad(int errorCode) {
				rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				i.putExtra("type",getIntent().getStringExtra("type"));
				startActivity(i);
				super.onAdFailedToLoad(errorCode);
			}
		});
	}
	 @Override
	 public void onPause() {
		 // The banner is paused before the superclass pause; resume runs after super and destroy
		 // runs before it.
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
		 * Does nothing if the interstitial has not finished loading; within this class it is
		 * called only from onAdLoaded callbacks.
		 */
		public void displayInterstitial() {
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
		}
}
