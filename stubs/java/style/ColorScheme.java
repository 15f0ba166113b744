// Stands in for the consent SDK's layer colour scheme (its theme settings).
package style;

public final class ColorScheme {
    /** the seltenia.SelteNiaThemeSettings of the layers */
    public final Object theme;

    public ColorScheme(Object theme) {
        this.theme = theme;
    }
}
