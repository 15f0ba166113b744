// Stand-in for the consent SDK's banner colours (UCColorPalette): each optional one is null when the
// settings give none, and the views then use their own defaults.
package theme;

public final class ThemeColors {
    public static final int DEFAULT_BORDER = 0xFFDDDDDD;

    public final Integer backgroundColor;
    public final Integer secondaryBackground;
    public final Integer link;
    public final Integer tab;
    public final int border;
    public final Integer text;

    public ThemeColors(Integer backgroundColor, Integer secondaryBackground, Integer link, Integer tab, int border, Integer text) {
        this.backgroundColor = backgroundColor;
        this.secondaryBackground = secondaryBackground;
        this.link = link;
        this.tab = tab;
        this.border = border;
        this.text = text;
    }
}
