// Stand-in for Google Play Billing's com.android.billingclient.api.BillingFlowParams: what a
// purchase flow buys (the product and offer) and, for an upgrade, the subscription it replaces.
package com.android.billingclient.api;

import app.shared.DispatchHelper;

import java.util.ArrayList;

public final class BillingFlowParams {
    public final ArrayList<ProductDetailsParams> productDetailsParamsList;
    public final SubscriptionUpdateParams subscriptionUpdateParams;

    public BillingFlowParams(ArrayList<ProductDetailsParams> productDetailsParamsList, SubscriptionUpdateParams subscriptionUpdateParams) {
        this.productDetailsParamsList = productDetailsParamsList;
        this.subscriptionUpdateParams = subscriptionUpdateParams;
    }

    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;  // offer token

        /** DispatchHelper kind 6 is the params builder: target the product, delegate the offer token. */
        public ProductDetailsParams(DispatchHelper builder) {
            this.a = (ProductDetails) builder.target;
            this.b = (String) builder.delegate;
        }
    }

    public static final class SubscriptionUpdateParams {
        public int a;       // replacement mode
        public boolean b;
        public String c;    // purchase token of the subscription being replaced

        public static final class Builder {
            public int a;
            public String b;
        }
    }
}
