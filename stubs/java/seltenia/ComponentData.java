// Stands in for the consent SDK's UI component data.
package seltenia;

import appearance.Appearance;

public final class ComponentData {
    public final Appearance appearance;
    public final String label;

    public ComponentData(Appearance appearance, String label) {
        this.appearance = appearance;
        this.label = label;
    }
}
