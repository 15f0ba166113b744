// Stands in for the consent SDK's detail row of a vendor or service (label and content).
package predefined;

public final class PredefinedUIUrlItem {
    public final String label;
    public final Object content;

    public PredefinedUIUrlItem(String label, Object content) {
        this.label = label;
        this.content = content;
    }

    @Override
    public String toString() {
        return label + ": " + content;
    }
}
