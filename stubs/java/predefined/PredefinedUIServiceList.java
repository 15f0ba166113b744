// Stands in for the consent SDK's category card content: its services.
package predefined;

import java.util.List;

import seltenia.SelteNiaCategoryContent;

public final class PredefinedUIServiceList implements SelteNiaCategoryContent {
    public final List services;

    public PredefinedUIServiceList(List services) {
        this.services = services;
    }
}
