/*
 * First-layer banner style that stores only the button column. The printed form lists layout,
 * header image, title, message, background color, corner radius and overlay color as null.
 */
package app.consent2;

public final class FirstLayerStyleSettings {
    public final ButtonColumn buttonLayout;

    public FirstLayerStyleSettings(ButtonColumn buttonLayout) {
        this.buttonLayout = buttonLayout;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstLayerStyleSettings)) {
            return false;
        }
        FirstLayerStyleSettings firstLayerStyleSettings = (FirstLayerStyleSettings) obj;
        firstLayerStyleSettings.getClass();
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        // Of the stored state, only buttonLayout is compared, using ButtonColumn's list equality.
        if (!this.buttonLayout.equals(firstLayerStyleSettings.buttonLayout)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        return z5.h_2.a(null, null);
    }

    public int hashCode() {
        // The hash is the button list's hash times 29791, which is 31 cubed; a list hash of 2
        // gives 59582. buttonLayout and its list must be non-null here.
        return this.buttonLayout.buttons.hashCode() * 29791;
    }

    public String toString() {
        return "FirstLayerStyleSettings(layout=null, headerImage=null, title=null, message=null, buttonLayout=" + this.buttonLayout + ", backgroundColor=null, cornerRadius=null, overlayColor=null)";
    }
}
