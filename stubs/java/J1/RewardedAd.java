// Stand-in for the ad SDK's rewarded ad. No ad network is asked: a load completes on the main
// thread with a local placeholder ad, or fails when no ad unit id is given.
package J1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class RewardedAd {
	public static void load(Context context, String adUnitId, p1.AdRequest request, B1.AdLoadCallback<RewardedAd> callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId == null || adUnitId.isEmpty())
				callback.onAdFailedToLoad(new p1.LoadAdError(1, "Invalid ad unit id"));
			else
				callback.onAdLoaded(new com.google.android.gms.internal.ads.RewardedAdImpl(adUnitId));
		});
	}

	/** The response info of the load. */
	public abstract p1.ResponseInfo getResponseInfo();

	/** Shows the ad, paying the reward to the listener when the ad has been watched to the end. */
	public abstract void show(Activity activity, p1.OnUserEarnedRewardListener listener);
}
