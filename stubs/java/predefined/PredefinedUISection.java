// Stands in for the consent SDK's second-layer tab (title and content).
package predefined;

public final class PredefinedUISection {
    public final String title;
    public final Object content;

    public PredefinedUISection(String title, Object content) {
        this.title = title;
        this.content = content;
    }
}
