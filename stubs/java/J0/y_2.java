// Stand-in for Google Play Billing's testing client (obfuscated J0.y_2), which the builder picks
// instead of BillingClientImpl when testing is asked for. It behaves as BillingClientImpl does.
package J0;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchasesUpdatedListener;

import pending.PendingPurchasesConfig;

public class y_2 extends BillingClientImpl {
    public y_2(PendingPurchasesConfig pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public y_2(PendingPurchasesConfig pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
