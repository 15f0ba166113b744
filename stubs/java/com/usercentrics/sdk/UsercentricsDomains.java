// Stands in for com.usercentrics.sdk.UsercentricsDomains: the base URLs the SDK talks to (an empty
// string means not configured).
package com.usercentrics.sdk;

public final class UsercentricsDomains {
    public final String cdnUrl;

    public UsercentricsDomains(String cdnUrl, String aggregatorUrl, String consentsUrl, String consentsFetchUrl, String analyticsUrl) {
        this.cdnUrl = cdnUrl;
    }
}
