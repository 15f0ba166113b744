package app.consent2;

import java.util.List;

/**
 * Pairs an AC string with its ad tech providers. Both must be non-null, since hashCode
 * dereferences them.
 */
public final class AdditionalConsentModeData {
    public final String acString;
    public final List adTechProviders;

    public AdditionalConsentModeData(List adTechProviders, String acString) {
        z5.h_2.e(acString, "acString");
        z5.h_2.e(adTechProviders, "adTechProviders");
        this.acString = acString;
        this.adTechProviders = adTechProviders;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalConsentModeData)) {
            return false;
        }
        AdditionalConsentModeData additionalConsentModeData = (AdditionalConsentModeData) obj;
        if (!z5.h_2.a(this.acString, additionalConsentModeData.acString)) {
            return false;
        }
        return z5.h_2.a(this.adTechProviders, additionalConsentModeData.adTechProviders);
    }

    public int hashCode() {
        // This is the standard 31-based combination: acString first, then the provider list.
        return this.adTechProviders.hashCode() + (this.acString.hashCode() * 31);
    }

    public String toString() {
        return com.freshchat.consumer.sdk.c.z_2.m(new StringBuilder("AdditionalConsentModeData(acString=").append(this.acString).append(", adTechProviders="), this.adTechProviders, ')');
    }
}
