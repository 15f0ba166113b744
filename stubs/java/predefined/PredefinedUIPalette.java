// Stands in for the consent SDK's banner palette (background, text, link colours).
package predefined;

public final class PredefinedUIPalette {
    public PredefinedUIPalette(String background, String text, String link) {
    }
}
