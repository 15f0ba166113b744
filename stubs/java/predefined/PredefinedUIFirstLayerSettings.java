// Stands in for the consent SDK's first-layer model (layout, texts, footer, content sections).
package predefined;

import java.util.List;

import content.ConsentLayerText;
import settings.FirstLayerLayout;

public final class PredefinedUIFirstLayerSettings {
    public static final FirstLayerLayout DEFAULT_LAYOUT = FirstLayerLayout.POPUP_CENTER;

    public final ConsentLayerText text;
    public final PredefinedUIFooterSettings footer;
    public final List sections;

    public PredefinedUIFirstLayerSettings(FirstLayerLayout layout, ConsentLayerText text, PredefinedUIFooterSettings footer, List sections) {
        this.text = text;
        this.footer = footer;
        this.sections = sections;
    }
}
