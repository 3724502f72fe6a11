// Stand-in for the ad service's listener: only the callbacks that Admob overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdLoaded() {}
	public void onAdOpened() {}
}
