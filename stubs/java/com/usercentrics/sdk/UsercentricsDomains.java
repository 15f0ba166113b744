// Stands in for com.usercentrics.sdk.UsercentricsDomains: the base URLs the SDK talks to (an empty
// string means not configured).
package com.usercentrics.sdk;

public final class UsercentricsDomains {
    public final String cdnUrl;
    public final String aggregatorUrl;
    public final String consentsUrl;
    public final String consentsFetchUrl;
    public final String analyticsUrl;

    public UsercentricsDomains(String cdnUrl, String aggregatorUrl, String consentsUrl, String consentsFetchUrl, String analyticsUrl) {
        this.cdnUrl = cdnUrl;
        this.aggregatorUrl = aggregatorUrl;
        this.consentsUrl = consentsUrl;
        this.consentsFetchUrl = consentsFetchUrl;
        this.analyticsUrl = analyticsUrl;
    }
}
