// Stands in for the consent SDK's provider of the consent actions behind the layer buttons.
package actions;

import java.util.List;

import layers.LayerType;

public interface ActionService {
    List getPrimaryActions(LayerType layer);

    List getSecondaryActions(LayerType layer);

    List getActionsFor(LayerType layer, Object vendors);
}
