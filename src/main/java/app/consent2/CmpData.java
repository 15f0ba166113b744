/*
 * Immutable value grouping the loaded CMP settings, service list, optional legal-basis
 * localization, active variant and user location, with value-based equality, hashing and text.
 * Every field except legalBasis is checked non-null at construction.
 */
package app.consent2;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import variants.ConsentVariant;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CmpData {
    public final ConsentVariant activeVariant;
    public final LegalBasisLocalization legalBasis;
    public final List services;
    public final UsercentricsSettings settings;
    public final UsercentricsLocation userLocation;

    public CmpData(UsercentricsSettings usercentricsSettings, List list, LegalBasisLocalization legalBasis, ConsentVariant activeVariant, UsercentricsLocation usercentricsLocation) {
        Intrinsics.checkNotNullParameter(usercentricsSettings, "settings");
        Intrinsics.checkNotNullParameter(list, "services");
        Intrinsics.checkNotNullParameter(activeVariant, "activeVariant");
        Intrinsics.checkNotNullParameter(usercentricsLocation, "userLocation");
        this.settings = usercentricsSettings;
        this.services = list;
        this.legalBasis = legalBasis;
        this.activeVariant = activeVariant;
        this.userLocation = usercentricsLocation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CmpData)) {
            return false;
        }
        CmpData other = (CmpData) obj;
        // activeVariant is compared by identity, the rest through areEqual, which also treats two
        // null legalBasis values as equal.
        return Intrinsics.areEqual(this.settings, other.settings) && Intrinsics.areEqual(this.services, other.services) && Intrinsics.areEqual(this.legalBasis, other.legalBasis) && this.activeVariant == other.activeVariant && Intrinsics.areEqual(this.userLocation, other.userLocation);
    }

    public final int hashCode() {
        // Built innermost first: the settings hash times 31 is folded with the services list by a
        // helper, the legalBasis hash (0 when null) is added, and each later step multiplies by 31
        // before adding activeVariant and finally userLocation.
        return this.userLocation.hashCode() + ((this.activeVariant.hashCode() + (((this.legalBasis == null ? 0 : this.legalBasis.hashCode()) + com.freshchat.consumer.sdk.c.DataClassHelpers.foldHash(this.settings.hashCode() * 31, 31, this.services)) * 31)) * 31);
    }

    public final String toString() {
        // The printed label is "UsercentricsCMPData", not the class name.
        return "UsercentricsCMPData(settings=" + this.settings + ", services=" + this.services + ", legalBasis=" + this.legalBasis
                + ", activeVariant=" + this.activeVariant + ", userLocation=" + this.userLocation + ")";
    }
}
