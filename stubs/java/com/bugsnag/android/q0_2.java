// Stands in for the crash reporter's Logger (obfuscated name q0_2); it writes to android.util.Log.
package com.bugsnag.android;

import android.util.Log;

public class q0_2 {
    public static final String TAG = "Bugsnag";

    /** error */
    public void b(final String message, final Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** info */
    public void c(final String message) {
        Log.i(TAG, message);
    }

    /** warning, as the client's repeat-start notice */
    public void d(final String message) {
        Log.w(TAG, message);
    }

    /** warning */
    public void f(final String message) {
        Log.w(TAG, message);
    }
}
