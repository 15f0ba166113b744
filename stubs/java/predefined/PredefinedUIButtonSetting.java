// Stands in for the consent SDK's predefined-UI button (label, kind, colours).
package predefined;

import B.ColorValue;

public final class PredefinedUIButtonSetting {
    public final String label;
    public final PredefinedUIButtonType type;
    public final ColorValue colors;

    public PredefinedUIButtonSetting(String label, PredefinedUIButtonType type, ColorValue colors) {
        this.label = label;
        this.type = type;
        this.colors = colors;
    }

    @Override
    public String toString() {
        return "Button(" + type + ", " + label + ')';
    }
}
