// Stands in for the consent SDK's converted vendor list (vendors keyed by their decimal id).
package gvl;

import java.util.Map;

public final class VendorList {
    public final Map vendors;

    public VendorList(Map vendors) {
        this.vendors = vendors;
    }
}
