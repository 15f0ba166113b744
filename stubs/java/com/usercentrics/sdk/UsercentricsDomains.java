// Stands in for com.usercentrics.sdk.UsercentricsDomains: the base URLs the SDK talks to (an empty
// string means not configured).
package com.usercentrics.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class UsercentricsDomains {
    public final String cdnUrl;
    public final String consentsUrl;

    /**
     * Only cdnUrl and consentsUrl are kept; the aggregator, consents-fetch and analytics URLs
     * passed in are dropped, while the SDK's class keeps all five.
     */
    public UsercentricsDomains(String cdnUrl, String aggregatorUrl, String consentsUrl, String consentsFetchUrl, String analyticsUrl) {
        this.cdnUrl = cdnUrl;
        this.consentsUrl = consentsUrl;
    }

    /**
     * The servers the app ships in its manifest: <meta-data> consentsdk.CDN_URL (settings and TCF
     * lists) and consentsdk.CONSENTS_URL (consent saves); a missing or empty one is not configured.
     */
    public static UsercentricsDomains fromManifest(Context context) {
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            meta = null;
        }
        meta = meta != null ? meta : Bundle.EMPTY;
        return new UsercentricsDomains(meta.getString("consentsdk.CDN_URL", ""), "", meta.getString("consentsdk.CONSENTS_URL", ""), "", "");
    }
}
