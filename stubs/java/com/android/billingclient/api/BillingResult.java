// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (response code
// and debug message of a billing call).
package com.android.billingclient.api;

public final class BillingResult {
    public int a;       // response code, one of BillingClient.BillingResponseCode
    public String b;    // debug message

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
