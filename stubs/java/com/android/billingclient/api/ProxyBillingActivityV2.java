// Stand-in for Google Play Billing's com.android.billingclient.api.ProxyBillingActivityV2: the
// activity that hosts the store's alternative-billing and external-offer dialogs and hands their
// results to the receivers the billing client gave it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /**
     * This stub has no lifecycle code, so it launches no dialog and sends nothing to these
     * receivers. The library's activity launches the dialog and forwards its result.
     */
    public ResultReceiver I;    // receiver of the alternative-billing-only dialog result
    public ResultReceiver o0;   // receiver of the external offer dialog result
}
