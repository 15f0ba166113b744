// Stand-in for the ad SDK's interstitial ad implementation: c hosts its full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class ca extends B1.a_2 {
	public final w1.K_2 c = new w1.K_2();
	private final String adUnitId;

	public ca(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	public p1.q_2 a() {
		return new p1.q_2(new w1.s0_2(AdPlaceholder.ADAPTER));
	}

	@Override
	public void c(Activity activity) {
		AdPlaceholder.show(activity, "Interstitial ad " + adUnitId, c.callback, () -> { });
	}
}
