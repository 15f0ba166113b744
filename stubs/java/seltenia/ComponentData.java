// Stands in for the consent SDK's UI component data.
package seltenia;

import appearance.Appearance;

public final class ComponentData {
    public Appearance appearance;
    public String label;
}
