// Stands in for the chat SDK's ErrorLogger: logs an exception the SDK caught.
package com.freshchat.consumer.sdk.util;

import android.util.Log;

public final class ErrorLogger {
    private static final String TAG = "FRESHCHAT";

    private ErrorLogger() {
    }

    public static void logException(Exception e) {
        Log.e(TAG, "Exception caught", e);
    }
}
