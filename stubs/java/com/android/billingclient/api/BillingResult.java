// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (response code
// and debug message of a billing call).
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;       // one of BillingClient.BillingResponseCode
    public String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
