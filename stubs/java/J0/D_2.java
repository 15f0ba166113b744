// Stand-in for Google Play Billing's obfuscated J0.D_2: the library's fixed BillingResult values.
package J0;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class D_2 {
    public static final BillingResult j = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult k = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult m = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
}
