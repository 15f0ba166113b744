// Stand-in for the consent SDK's UI fonts (UCFontTheme): the regular typeface.
package theme;

import android.graphics.Typeface;

public final class ThemeFonts {
    public final Typeface font;

    public ThemeFonts(Typeface font) {
        this.font = font;
    }
}
