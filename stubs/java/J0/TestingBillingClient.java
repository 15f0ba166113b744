// Stand-in for Google Play Billing's testing client, which the builder picks
// instead of BillingClientImpl when testing is asked for. It behaves as BillingClientImpl does.
package J0;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchasesUpdatedListener;

import pending.PendingPurchasesConfig;

public class TestingBillingClient extends BillingClientImpl {
    public TestingBillingClient(PendingPurchasesConfig pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public TestingBillingClient(PendingPurchasesConfig pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
