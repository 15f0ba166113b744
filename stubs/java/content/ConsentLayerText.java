// Stands in for the consent SDK's first-layer texts (title, description, links, logo, close icon, hint).
package content;

import java.util.List;

import settings.LogoPosition;

public final class ConsentLayerText {
    public final String title;
    public final String subtitle;
    public final String description;
    public final List links;
    public final LogoPosition logoPosition;
    public final String logoUrl;
    public final String readMore;
    public final Boolean showCloseIcon;
    public final String hint;

    public ConsentLayerText(String title, String subtitle, String description, List links, LogoPosition logoPosition,
                            String logoUrl, String readMore, Boolean showCloseIcon, String hint) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.links = links;
        this.logoPosition = logoPosition;
        this.logoUrl = logoUrl;
        this.readMore = readMore;
        this.showCloseIcon = showCloseIcon;
        this.hint = hint;
    }
}
