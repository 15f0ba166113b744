// Stands in for the consent SDK's language entry of the language selector.
package predefined;

public final class PredefinedUILanguage {
    public final String isoCode;

    public PredefinedUILanguage(String isoCode) {
        this.isoCode = isoCode;
    }

    @Override
    public String toString() {
        return isoCode;
    }
}
