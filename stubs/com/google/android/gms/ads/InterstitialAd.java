// Stand-in for the Google Mobile Ads SDK, which is not served here and is not rebuilt.
// Loading is asynchronous, as with the real service: loadAd posts to the main looper, where the ad becomes
// loaded and the listener set by then gets onAdLoaded(). show() stands in for the full-screen ad that the
// user closes: it posts onAdClosed(), and the ad is no longer loaded. No network, no content.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The ID is ignored here, whereas the SDK's loadAd throws if no unit ID is set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(() -> {
			loaded = true;
			if (listener != null) {
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.post(() -> {
			if (listener != null) {
				listener.onAdClosed();
			}
		});
	}
}
