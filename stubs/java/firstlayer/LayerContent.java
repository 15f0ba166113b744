// Stands in for the consent SDK's first-layer content (title and message).
package firstlayer;

public final class LayerContent {
    public final String title;
    public final String message;

    public LayerContent(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
