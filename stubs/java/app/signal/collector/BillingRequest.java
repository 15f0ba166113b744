// Stand-in for Google Play Billing's QueryPurchasesParams and AcknowledgePurchaseParams, merged
// into one class: built from a QueryPurchasesParams.Builder it names the product type whose
// purchases to list; kind 3 is the acknowledge params, naming the purchase token.
package app.signal.collector;

import com.android.billingclient.api.QueryPurchasesParams;

public final class BillingRequest {
    public final String productType;
    public String token;

    public BillingRequest(QueryPurchasesParams.Builder builder) {
        if (builder.b == null)
            throw new IllegalArgumentException("Product type must be set");
        this.productType = builder.b;
    }

    /** Kind 3, the acknowledge params: the caller sets the token. */
    public BillingRequest(int kind) {
        // Kind is ignored, and the token is never checked; Play Billing's acknowledge builder
        // throws when it is unset.
        this.productType = null;
    }
}
