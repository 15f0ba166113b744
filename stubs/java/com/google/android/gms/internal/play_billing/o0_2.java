// Stand-in for Google Play Billing's obfuscated logging and intent helper o0_2
// (com.google.android.gms.internal.play_billing): warnings to the log, and the billing result a
// store activity put in its result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class o0_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    /** The response code and debug message in the intent's extras; an error when there are none. */
    public static BillingResult c(Intent intent, String tag) {
        Bundle extras = (intent != null) ? intent.getExtras() : null;
        if (extras == null) {
            f(tag, "Got null intent or no extras!");
            return new BillingResult(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode;
        if (code == null) {
            f(tag, "No response code in the result, assuming OK.");
            responseCode = BillingClient.BillingResponseCode.OK;
        } else {
            responseCode = (code instanceof Integer) ? (Integer) code : BillingClient.BillingResponseCode.ERROR;
        }
        String debugMessage = extras.getString("DEBUG_MESSAGE", "");
        return new BillingResult(responseCode, debugMessage);
    }
}
