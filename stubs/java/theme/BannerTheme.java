// Stand-in for the consent SDK's banner theme (UCThemeData): the colours, fonts and the corner
// radius in dp, made from the general style settings.
package theme;

import android.graphics.Color;
import android.graphics.Typeface;

import consentui.GeneralStyleSettings;

public final class BannerTheme extends Theme {
    public static final float DEFAULT_CORNER_RADIUS_DP = 8.0f;
    public static final int DARK_TEXT = 0xFF303030;

    public final float cornerRadius;

    public BannerTheme(ThemeColors colors, float cornerRadius) {
        super(colors, new ThemeFonts(Typeface.DEFAULT));
        this.cornerRadius = cornerRadius;
    }

    /** The theme of a banner styled with the given settings; null settings give default colours. */
    public static BannerTheme from(GeneralStyleSettings general) {
        if (general == null) {
            return new BannerTheme(new ThemeColors(null, null, null, null, ThemeColors.DEFAULT_BORDER, null), DEFAULT_CORNER_RADIUS_DP);
        }
        ThemeColors colors = new ThemeColors(general.background, general.secondaryBackground, general.link, general.tab, general.borders,
                textOn(general.background));
        return new BannerTheme(colors, DEFAULT_CORNER_RADIUS_DP);
    }

    /** A text colour readable on the background: white on dark colours, dark gray otherwise. */
    public static int textOn(int background) {
        double luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background) + 0.114 * Color.blue(background)) / 255.0;
        return luminance < 0.5 ? Color.WHITE : DARK_TEXT;
    }
}
