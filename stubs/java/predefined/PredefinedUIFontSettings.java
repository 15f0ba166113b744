// Stands in for the consent SDK's banner fonts (typeface name and sizes).
package predefined;

public final class PredefinedUIFontSettings {
    public final String typeface;
    public final float sizeTitle;
    public final float sizeBody;

    public PredefinedUIFontSettings(String typeface, float sizeTitle, float sizeBody) {
        this.typeface = typeface;
        this.sizeTitle = sizeTitle;
        this.sizeBody = sizeBody;
    }
}
