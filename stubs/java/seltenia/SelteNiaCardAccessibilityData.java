// Stands in for the consent SDK's per-service toggle entry of a category card.
package seltenia;

public final class SelteNiaCardAccessibilityData {
    public final String id;
    public final SelteNiaSwitchSettings switchSettings;

    public SelteNiaCardAccessibilityData(String id, SelteNiaSwitchSettings switchSettings) {
        this.id = id;
        this.switchSettings = switchSettings;
    }

    @Override
    public String toString() {
        return "Toggle(id=" + id + ", " + switchSettings + ')';
    }
}
