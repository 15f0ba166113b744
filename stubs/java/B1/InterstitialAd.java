// Stand-in for the ad SDK's interstitial ad. No ad network is asked: a load completes on the main
// thread with a local placeholder ad, or fails when no ad unit id is given.
package B1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialAd {
	public static void load(Context context, String adUnitId, p1.AdRequest request, AdLoadCallback<InterstitialAd> callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId == null || adUnitId.isEmpty())
				callback.onAdFailedToLoad(new p1.LoadAdError(1, "Invalid ad unit id"));
			else
				callback.onAdLoaded(new com.google.android.gms.internal.ads.InterstitialAdImpl(adUnitId));
		});
	}

	/** The response info of the load. */
	public abstract p1.ResponseInfo getResponseInfo();

	public abstract void show(Activity activity);
}
