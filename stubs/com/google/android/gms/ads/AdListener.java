// Stand-in for the Google Mobile Ads SDK, which is not served here and is not rebuilt: the ad events, doing nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
