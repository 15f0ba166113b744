// Stand-in for Google Play Billing's com.android.billingclient.api.QueryPurchasesParams. The app
// builds the params object itself (app.signal.collector.BillingRequest); only the builder is here.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public static final class Builder {
        public String b;    // product type, "inapp" or "subs"
    }
}
