// Stands in for the consent SDK's URL resolver: builds request URLs from the configured domains
// (the network mode picks the EU or world variant of the settings path).
package network;

import com.usercentrics.sdk.UsercentricsDomains;

import consent.model.RegionScope;

public class UrlResolver implements gvl.UrlProvider {
    public final RegionScope networkMode;
    public final UsercentricsDomains domains;

    public UrlResolver(RegionScope networkMode, UsercentricsDomains domains) {
        this.networkMode = networkMode;
        this.domains = domains;
    }

    /** The URL of the latest settings of settingsId. */
    public String settingsUrl(String settingsId) {
        String region = networkMode == RegionScope.EU ? "/eu" : "";
        return domains.cdnUrl + region + "/settings/" + settingsId + "/latest/settings.json";
    }

    /** The base of the TCF lists (vendor list, declarations). */
    @Override
    public String baseUrl() {
        return domains.cdnUrl;
    }
}
