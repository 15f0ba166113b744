// Stands in for the consent SDK's first-layer texts (title, description, links).
package content;

import java.util.List;

import settings.LogoPosition;

public final class ConsentLayerText {
    public final String title;
    public final String description;
    public final List links;

    public ConsentLayerText(String title, String subtitle, String description, List links, LogoPosition logoPosition,
                            String logoUrl, String readMore, Boolean showCloseIcon, String hint) {
        this.title = title;
        this.description = description;
        this.links = links;
    }
}
