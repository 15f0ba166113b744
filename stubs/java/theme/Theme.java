// Stand-in for the consent SDK's UI theme (UCThemeData as the second-layer widgets read it): colours
// and fonts.
package theme;

public class Theme {
    public final ThemeColors colors;
    public final ThemeFonts fonts;

    public Theme(ThemeColors colors, ThemeFonts fonts) {
        this.colors = colors;
        this.fonts = fonts;
    }
}
