/*
 * Style value for one banner button: its type, an optional text color and a background color. The
 * printed form lists font, text size, corner radius and all-caps as null.
 */
package app.consent2;

public final class ButtonSettings {
    public final ButtonType type;
    public final Integer textColor;
    public final Integer backgroundColor;

    /**
     * Only bit 8 of defaultsMask matters. A mask of 8 leaves textColor null, a mask of 0 sets it
     * to -1, and other bits are ignored.
     */
    public ButtonSettings(ButtonType buttonType, Integer backgroundColor, int defaultsMask) {
        Integer textColor = (defaultsMask & 8) != 0 ? null : -1;
        this.type = buttonType;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonSettings)) {
            return false;
        }
        ButtonSettings buttonSettings = (ButtonSettings) obj;
        if (this.type != buttonSettings.type) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        if (!z5.h_2.a(this.textColor, buttonSettings.textColor)) {
            return false;
        }
        // backgroundColor is dereferenced here and in hashCode, so it must not be null.
        if (!this.backgroundColor.equals(buttonSettings.backgroundColor)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        if (!z5.h_2.a(null, null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int typeHash = this.type.hashCode() * 29791;
        Integer color = this.textColor;
        int partialHash = (typeHash + (color == null ? 0 : color.hashCode())) * 31;
        // 29791 is 31 cubed and 961 is 31 squared. Type hash 1, a null text color and background
        // hash 2 give ((29791 + 0) * 31 + 2) * 961 = 887505603.
        return (this.backgroundColor.hashCode() + partialHash) * 961;
    }

    public String toString() {
        return "ButtonSettings(type=" + this.type + ", font=null, textSizeInSp=null, textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", cornerRadius=null, isAllCaps=null)";
    }
}
