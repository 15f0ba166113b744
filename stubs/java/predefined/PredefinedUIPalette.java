// Stands in for the consent SDK's banner palette (background, text, link colours).
package predefined;

public final class PredefinedUIPalette {
    public final String background;
    public final String text;
    public final String link;

    public PredefinedUIPalette(String background, String text, String link) {
        this.background = background;
        this.text = text;
        this.link = link;
    }
}
