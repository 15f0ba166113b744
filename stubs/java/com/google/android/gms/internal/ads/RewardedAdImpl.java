// Stand-in for the ad SDK's rewarded ad implementation: rewardListener is the reward listener,
// contentCallback.callback the full-screen callback. The reward is paid once the placeholder has
// been shown for WATCH_MILLIS.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedAdImpl extends J1.RewardedAd {
	/** How long the placeholder must stay up to count as watched to the end. */
	public static final long WATCH_MILLIS = 5000;
	/** The reward amount of the placeholder's ad unit. */
	public static final int REWARD_AMOUNT = 1;

	public Object rewardListener;
	public final w1.FullScreenContentCallbackHolder contentCallback = new w1.FullScreenContentCallbackHolder(null);
	private final String adUnitId;

	public RewardedAdImpl(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	public p1.ResponseInfo getResponseInfo() {
		return new p1.ResponseInfo(new w1.ServedResponse(AdPlaceholder.ADAPTER));
	}

	@Override
	public void show(Activity activity, p1.OnUserEarnedRewardListener listener) {
		Handler handler = new Handler(Looper.getMainLooper());
		Runnable watched = () -> listener.onUserEarnedReward(new J1.RewardItem(REWARD_AMOUNT));
		AdPlaceholder.show(activity, "Rewarded ad " + adUnitId, contentCallback, () -> handler.removeCallbacks(watched));
		handler.postDelayed(watched, WATCH_MILLIS);
	}
}
