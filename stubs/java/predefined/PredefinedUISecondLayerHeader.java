// Stands in for the consent SDK's second-layer header (title, description, links, logo, language selector).
package predefined;

import java.util.List;

import settings.LogoPosition;

public final class PredefinedUISecondLayerHeader {
    public final String title;
    /** seltenia.Link */
    public final List links;
    public final PredefinedUILanguageSelector languageSelector;

    public PredefinedUISecondLayerHeader(String title, String description, List links, LogoPosition logoPosition,
                                         String logoUrl, PredefinedUILanguageSelector languageSelector) {
        this.title = title;
        this.links = links;
        this.languageSelector = languageSelector;
    }
}
