// Stands in for the consent SDK's "powered by" footer line.
package footer;

public final class PoweredBy {
    public final String label;

    public PoweredBy(String label) {
        this.label = label;
    }
}
