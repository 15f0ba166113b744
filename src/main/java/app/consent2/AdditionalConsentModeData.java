/*
 * Immutable value pairing an additional-consent string with its ad tech provider list, compared
 * field by field with acString checked before the list.
 */
package app.consent2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalConsentModeData {
    public final String acString;
    public final List adTechProviders;

    /**
     * Takes the providers first and the string second. Intrinsics throws on a null argument, so
     * neither field is ever null after construction.
     */
    public AdditionalConsentModeData(List adTechProviders, String acString) {
        Intrinsics.checkNotNullParameter(acString, "acString");
        Intrinsics.checkNotNullParameter(adTechProviders, "adTechProviders");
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
        if (!Intrinsics.areEqual(this.acString, additionalConsentModeData.acString)) {
            return false;
        }
        return Intrinsics.areEqual(this.adTechProviders, additionalConsentModeData.adTechProviders);
    }

    public int hashCode() {
        // The hash is acString's hash times 31 plus the list's hash; string hash 2 and list hash 5
        // give 2 * 31 + 5 = 67.
        return this.adTechProviders.hashCode() + (this.acString.hashCode() * 31);
    }

    public String toString() {
        return com.freshchat.consumer.sdk.c.DataClassHelpers.appendAndClose(new StringBuilder("AdditionalConsentModeData(acString=").append(this.acString).append(", adTechProviders="), this.adTechProviders, ')');
    }
}
