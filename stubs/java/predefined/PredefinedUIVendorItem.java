// Stands in for the consent SDK's service or vendor card content: its details.
package predefined;

import seltenia.SelteNiaServiceContent;

public final class PredefinedUIVendorItem implements SelteNiaServiceContent {
    public final PredefinedUIServiceItem service;

    public PredefinedUIVendorItem(PredefinedUIServiceItem service) {
        this.service = service;
    }
}
