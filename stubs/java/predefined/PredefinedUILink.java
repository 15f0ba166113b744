// Stands in for the consent SDK's link content of a detail row.
package predefined;

public final class PredefinedUILink {
    public final String url;

    public PredefinedUILink(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
