// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient: the client API
// of the store, its builder, response codes and product types.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import app.signal.collector.BillingRequest;

public abstract class BillingClient {

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    /** request is the QueryPurchasesParams (app.signal.collector.BillingRequest built from a builder). */
    public abstract void queryPurchasesAsync(BillingRequest request, PurchasesResponseListener listener);

    /** request is the AcknowledgePurchaseParams (app.signal.collector.BillingRequest kind 3). */
    public abstract void acknowledgePurchase(BillingRequest request, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        public Object b;    // pending purchases config
        public Object c;    // purchases updated listener

        /** The app hands the context to the client's constructor itself. */
        public Builder(Context context) {
        }

        /**
         * True when the builder asks for the testing client (J0.y_2). Only a testing override in
         * the builder does that, and the app's code sets none.
         */
        public boolean a() {
            return false;
        }
    }

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
