/*
 * Shows a pager of entries that the user moves through by swiping or with next and previous
 * buttons, along with a banner ad and interstitial ads. onCreate fills the list, reads the
 * starting page from the intent's "position" extra, sets which buttons show, then gives the list
 * to the pager adapter. Each page change updates the buttons and starts a new interstitial load,
 * and that ad shows itself once it has loaded.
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

public class Activity_description extends Activity {

	/**
	 * Filled by getlist with four models that have no question or answer set, so the pager has
	 * pages 0 to 3.
	 */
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
		setContentView(R.layout.activity_activity_description);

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

		getlist();

		next = (Button) findViewById(R.id.button_next);
		pre = (Button) findViewById(R.id.button_pre);
		// The extra is a decimal string, and parseInt throws if it is missing or not a number.
		// Initial button visibility is set here because the page-change listener is registered
		// later and does not see this first selection.
		listposition = Integer.parseInt(getIntent().getStringExtra("position"));
		if (listposition == 0)
			pre.setVisibility(View.GONE);
		// Index 3 is the last of the four pages, so a start of "3" hides next and leaves pre
		// shown.
		if (listposition == 3)
			next.setVisibility(View.GONE);

		viewPager = (ViewPager) findViewById(R.id.pager);
		adapter = new ViewPagerAdapter(Activity_description.this,
				list);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(listposition);

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The resulting page change reaches onPageSelected, which updates the buttons and
				// loads an interstitial.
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

				// Keeps the field in step with the pager; for example, moving from page 2 to 3
				// hides next and shows pre.
				listposition = position;
				if (listposition == 0)
					pre.setVisibility(View.GONE);
				else
					pre.setVisibility(View.VISIBLE);
				if (listposition == 3)
					next.setVisibility(View.GONE);
				else
					next.setVisibility(View.VISIBLE);

				// load a fresh interstitial on every page change and show it once loaded
				interstitial = new InterstitialAd(getApplicationContext());
				interstitial.setAdUnitId(getResources().getString(
						R.string.interstial_ad_unit_id));
				interstitial.loadAd(adRequest);
				// displayInterstitial checks whichever ad the field holds when this callback runs,
				// so after a quick second page change an earlier ad's callback checks the newer
				// ad.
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

		list.add(i1);
		list.add(i2);
		list.add(i3);
		list.add(i4);
	}

	/**
	 * The banner is paused before the superclass call and resumed after it.
	 */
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
	 * Does nothing unless the current interstitial has finished loading.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
