/*
 * Groups the general, first-layer and second-layer style settings of a consent banner into one
 * value with equality, hashing and a printed form.
 */
package app.consent2;

import consentui.GeneralStyleSettings;
import consentui.SecondLayerStyleSettings;

public final class BannerSettings {
    public final GeneralStyleSettings generalStyleSettings;
    public final FirstLayerStyleSettings firstLayerStyleSettings;
    public final SecondLayerStyleSettings secondLayerStyleSettings;

    /**
     * There are no null checks here, yet equals and hashCode call methods on all three fields, so
     * each must be non-null before those are used.
     */
    public BannerSettings(GeneralStyleSettings generalStyleSettings, FirstLayerStyleSettings firstLayerStyleSettings, SecondLayerStyleSettings secondLayerStyleSettings) {
        this.generalStyleSettings = generalStyleSettings;
        this.firstLayerStyleSettings = firstLayerStyleSettings;
        this.secondLayerStyleSettings = secondLayerStyleSettings;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerSettings)) {
            return false;
        }
        BannerSettings bannerSettings = (BannerSettings) obj;
        if (!this.generalStyleSettings.equals(bannerSettings.generalStyleSettings)) {
            return false;
        }
        if (!this.firstLayerStyleSettings.equals(bannerSettings.firstLayerStyleSettings)) {
            return false;
        }
        if (!this.secondLayerStyleSettings.equals(bannerSettings.secondLayerStyleSettings)) {
            return false;
        }
        return z5.h_2.a(null, null);
    }

    public int hashCode() {
        // Folds the three hashes with factor 31 and multiplies once more at the end; hashes 1, 2
        // and 3 give ((1 * 31 + 2) * 31 + 3) * 31 = 31806.
        return (this.secondLayerStyleSettings.hashCode() + ((this.firstLayerStyleSettings.hashCode() + (this.generalStyleSettings.hashCode() * 31)) * 31)) * 31;
    }

    public String toString() {
        // variantName is always printed as null because no such field is stored.
        return "BannerSettings(generalStyleSettings=" + this.generalStyleSettings + ", firstLayerStyleSettings=" + this.firstLayerStyleSettings + ", secondLayerStyleSettings=" + this.secondLayerStyleSettings + ", variantName=null)";
    }
}
