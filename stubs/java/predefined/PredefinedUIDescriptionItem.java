// Stands in for the consent SDK's card content: a titled description with illustrations.
package predefined;

import java.util.List;

import h6.SelteNiaContent;

public final class PredefinedUIDescriptionItem implements SelteNiaContent {
    public final String title;
    public final String description;
    public final List illustrations;

    public PredefinedUIDescriptionItem(String title, String description, List illustrations) {
        this.title = title;
        this.description = description;
        this.illustrations = illustrations;
    }
}
