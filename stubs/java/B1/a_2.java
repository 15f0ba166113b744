// Stand-in for the ad SDK's interstitial ad. No ad network is asked: a load completes on the main
// thread with a local placeholder ad, or fails when no ad unit id is given.
package B1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
	/** load */
	public static void b(Context context, String adUnitId, p1.f_2 request, b_2<a_2> callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId == null || adUnitId.isEmpty())
				callback.onAdFailedToLoad(new p1.l_2(1, "Invalid ad unit id"));
			else
				callback.onAdLoaded(new com.google.android.gms.internal.ads.ca(adUnitId));
		});
	}

	/** The response info of the load. */
	public abstract p1.q_2 a();

	/** show */
	public abstract void c(Activity activity);
}
