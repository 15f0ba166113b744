// Stand-in for the ad SDK's logger.
package A1;

import android.util.Log;

public class AdLogger {
	public static void g(String message, Throwable t) {
		Log.w("Ads", message, t);
	}

	public static void k(String message, Throwable t) {
		Log.w("Ads", message, t);
	}
}
