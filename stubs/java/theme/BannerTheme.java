// Stand-in for the consent SDK's banner theme (UCThemeData): the colours, fonts and the corner
// radius in dp, made from the general style settings, else from the layer model's colours.
package theme;

import android.graphics.Color;
import android.graphics.Typeface;

import consentui.GeneralStyleSettings;
import seltenia.SelteNiaThemeSettings;
import style.ColorScheme;

public final class BannerTheme extends Theme {
    public static final float DEFAULT_CORNER_RADIUS_DP = 8.0f;
    public static final int DARK_TEXT = 0xFF303030;

    public final float cornerRadius;

    public BannerTheme(ThemeColors colors, float cornerRadius) {
        super(colors, new ThemeFonts(Typeface.DEFAULT));
        this.cornerRadius = cornerRadius;
    }

    /** The theme of a banner styled with the given settings; null settings give the colours of the layer model. */
    public static BannerTheme from(GeneralStyleSettings general, ColorScheme model) {
        if (general == null) {
            SelteNiaThemeSettings theme = (SelteNiaThemeSettings) model.theme;
            return new BannerTheme(new ThemeColors(color(theme.layerBackgroundPrimaryColor), color(theme.layerBackgroundSecondaryColor),
                    theme.linkColor != null ? color(theme.linkColor.text) : null,
                    theme.primaryButtonColor != null ? color(theme.primaryButtonColor.background) : null,
                    Color.parseColor(theme.tabsBorderColor), color(theme.layerTextColor)), (float) theme.borderRadius);
        }
        ThemeColors colors = new ThemeColors(general.background, general.secondaryBackground, general.link, general.tab, general.borders,
                textOn(general.background));
        return new BannerTheme(colors, DEFAULT_CORNER_RADIUS_DP);
    }

    private static Integer color(String value) {
        return value != null ? Color.parseColor(value) : null;
    }

    /** A text colour readable on the background: white on dark colours, dark gray otherwise. */
    public static int textOn(int background) {
        double luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background) + 0.114 * Color.blue(background)) / 255.0;
        return luminance < 0.5 ? Color.WHITE : DARK_TEXT;
    }
}
