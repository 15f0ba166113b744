// Stands in for the consent SDK's additional-consent-mode settings: the ad-tech providers and the AC string.
package g3;

import java.util.List;

public final class AdditionalConsentModeSettings {
    public final List adTechProviders;
    public final String acString;

    public AdditionalConsentModeSettings(List adTechProviders, String acString) {
        this.adTechProviders = adTechProviders;
        this.acString = acString;
    }
}
