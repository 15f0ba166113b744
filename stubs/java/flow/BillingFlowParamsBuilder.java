// Stand-in for Google Play Billing's BillingFlowParams.Builder (renamed
// flow.BillingFlowParamsBuilder): the products to buy and the subscription update, built into
// BillingFlowParams.
package flow;

import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;

public final class BillingFlowParamsBuilder {
    public BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;

    /** The billing code builds it as kind 3. */
    public BillingFlowParamsBuilder(int kind, boolean flag) {
    }

    public BillingFlowParams build() {
        // Only emptiness is checked here; Play Billing also rejects products of mixed types.
        if (productDetailsParamsList == null || productDetailsParamsList.isEmpty())
            throw new IllegalArgumentException("Details of the products must be provided.");
        return new BillingFlowParams(new ArrayList<>(productDetailsParamsList), subscriptionUpdateParams);
    }
}
