// Stand-in for the consent SDK's second-layer style (SecondLayerStyleSettings): the footer button
// row and whether the vendor details of each service are shown.
package consentui;

import app.consent2.ButtonRow;

import java.util.Objects;

public final class SecondLayerStyleSettings {
    public final ButtonRow buttonLayout;
    public final boolean showVendorInfo;

    public SecondLayerStyleSettings(ButtonRow buttonLayout, boolean showVendorInfo) {
        this.buttonLayout = buttonLayout;
        this.showVendorInfo = showVendorInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondLayerStyleSettings)) {
            return false;
        }
        SecondLayerStyleSettings other = (SecondLayerStyleSettings) obj;
        return showVendorInfo == other.showVendorInfo && Objects.equals(buttonLayout, other.buttonLayout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(buttonLayout, showVendorInfo);
    }

    @Override
    public String toString() {
        return "SecondLayerStyleSettings(buttonLayout=" + buttonLayout + ", showVendorInfo=" + showVendorInfo + ")";
    }
}
