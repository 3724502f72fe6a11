// Stand-in for the ad service's interstitial: fetches nothing. loadAd reports later on the main
// looper (onAdLoaded with an ad unit id, onAdFailedToLoad without); show reports opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener = new AdListener() {};

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (adUnitId != null && !adUnitId.isEmpty()) listener.onAdLoaded();
				else listener.onAdFailedToLoad(1);
			}
		});
	}

	/**
	 * Closes at once here; the real ad waits for the user to dismiss it.
	 */
	public void show() {
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
