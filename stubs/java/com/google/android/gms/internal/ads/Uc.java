// Stand-in for the ad SDK's rewarded ad implementation: d is the reward listener, c.a the
// full-screen callback. The reward is paid once the placeholder has been shown for WATCH_MILLIS.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Uc extends J1.c_2 {
	/** How long the placeholder must stay up to count as watched to the end. */
	public static final long WATCH_MILLIS = 5000;
	/** The reward amount of the placeholder's ad unit. */
	public static final int REWARD_AMOUNT = 1;

	public Object d;
	public final w1.s_2 c = new w1.s_2(null);
	private final String adUnitId;

	public Uc(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	public p1.q_2 a() {
		return new p1.q_2(new w1.s0_2(AdPlaceholder.ADAPTER));
	}

	@Override
	public void c(Activity activity, p1.o_2 listener) {
		Handler handler = new Handler(Looper.getMainLooper());
		Runnable watched = () -> listener.onUserEarnedReward(new J1.b_2(REWARD_AMOUNT));
		AdPlaceholder.show(activity, "Rewarded ad " + adUnitId, c, () -> handler.removeCallbacks(watched));
		handler.postDelayed(watched, WATCH_MILLIS);
	}
}
