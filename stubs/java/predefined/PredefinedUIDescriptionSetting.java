// Stands in for the consent SDK's card content: description plus a label-value line.
package predefined;

import h6.SelteNiaContent;

public final class PredefinedUIDescriptionSetting implements SelteNiaContent {
    public final PredefinedUIDescriptionItem description;
    public final PredefinedUIPolicyLabel label;

    public PredefinedUIDescriptionSetting(PredefinedUIDescriptionItem description, PredefinedUIPolicyLabel label) {
        this.description = description;
        this.label = label;
    }
}
