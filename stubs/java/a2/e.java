// Stands in for the native-library loader (obfuscated name a2.e; kind 16 is its loader role). It
// loads with System.loadLibrary, so a missing library is an UnsatisfiedLinkError.
package a2;

import android.content.Context;
import android.util.Log;

public final class e {
    public static final String TAG = "ReLinker";

    public e(final int kind) {
    }

    /** Logs a formatted line. */
    public static void D(final String format, final Object... args) {
        Log.v(TAG, String.format(java.util.Locale.US, format, args));
    }

    /** Loads the named library; throws UnsatisfiedLinkError if it cannot be found or linked. */
    public void C(final Context context, final String library) {
        // Unlike ReLinker, which on failure unpacks the library from the APK, there is no fallback
        // here.
        System.loadLibrary(library);
        D("%s was loaded normally!", library);
    }
}
