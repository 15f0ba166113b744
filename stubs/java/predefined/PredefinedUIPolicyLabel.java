// Stands in for the consent SDK's label-value pair of a card (e.g. vendor count).
package predefined;

public final class PredefinedUIPolicyLabel {
    public final String label;
    public final String value;

    public PredefinedUIPolicyLabel(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
