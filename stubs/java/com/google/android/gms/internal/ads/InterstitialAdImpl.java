// Stand-in for the ad SDK's interstitial ad implementation: contentHost hosts its full-screen
// callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class InterstitialAdImpl extends B1.InterstitialAd {
	public final w1.FullScreenContentHost contentHost = new w1.FullScreenContentHost();
	private final String adUnitId;

	public InterstitialAdImpl(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	public p1.ResponseInfo getResponseInfo() {
		return new p1.ResponseInfo(new w1.ServedResponse(AdPlaceholder.ADAPTER));
	}

	/**
	 * Shows a placeholder dialog, where the real SDK shows a served ad.
	 */
	@Override
	public void show(Activity activity) {
		AdPlaceholder.show(activity, "Interstitial ad " + adUnitId, contentHost.callback, () -> { });
	}
}
