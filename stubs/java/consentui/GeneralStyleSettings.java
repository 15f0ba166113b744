// Stand-in for the consent SDK's general banner style (GeneralStyleSettings): the game's colours and
// whether the banner may be dismissed by back or an outside touch.
package consentui;

import java.util.Objects;

public final class GeneralStyleSettings {
    public final int background;
    public final int secondaryBackground;
    public final int link;
    public final int tab;
    public final int borders;
    public final Boolean preventDismiss;

    public GeneralStyleSettings(int background, int secondaryBackground, int link, int tab, int borders, Boolean preventDismiss) {
        this.background = background;
        this.secondaryBackground = secondaryBackground;
        this.link = link;
        this.tab = tab;
        this.borders = borders;
        this.preventDismiss = preventDismiss;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralStyleSettings)) {
            return false;
        }
        GeneralStyleSettings other = (GeneralStyleSettings) obj;
        return background == other.background && secondaryBackground == other.secondaryBackground && link == other.link
                && tab == other.tab && borders == other.borders && Objects.equals(preventDismiss, other.preventDismiss);
    }

    @Override
    public int hashCode() {
        return Objects.hash(background, secondaryBackground, link, tab, borders, preventDismiss);
    }

    @Override
    public String toString() {
        return "GeneralStyleSettings(background=" + background + ", secondaryBackground=" + secondaryBackground + ", link=" + link
                + ", tab=" + tab + ", borders=" + borders + ", preventDismiss=" + preventDismiss + ")";
    }
}
