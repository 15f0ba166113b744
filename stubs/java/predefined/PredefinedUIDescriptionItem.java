// Stands in for the consent SDK's card content: a titled description with illustrations.
package predefined;

import java.util.List;

import h6.SelteNiaContent;

public final class PredefinedUIDescriptionItem implements SelteNiaContent {
    public final String description;

    public PredefinedUIDescriptionItem(String title, String description, List illustrations) {
        this.description = description;
    }
}
