// Stands in for the consent SDK's plain-text content of a detail row.
package predefined;

public final class PredefinedUIPlainText {
    public final String text;

    public PredefinedUIPlainText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
