// Stand-in for the ad network SDK's entry point (MobileAds). No ad network can be reached here:
// initialisation completes at once on this machine, with every ad served by the local placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
	/** The listener hears of the completion on the main thread. */
	public static void initialize(Context context, u1.OnInitializationCompleteListener listener) {
		// The context goes unused here; the real SDK initializes with it.
		new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new u1.InitializationStatus()));
	}
}
