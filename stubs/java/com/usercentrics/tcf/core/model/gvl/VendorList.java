// Stands in for the consent SDK's IAB Global Vendor List model (com.usercentrics.tcf.core.model.gvl.VendorList).
package com.usercentrics.tcf.core.model.gvl;

import java.util.Map;

public final class VendorList {
    /** The list's "purposes" object: purpose id -> purpose (name, description, ...). */
    public final Map f;
    /** The list's "vendors" object: vendor id -> vendor (name, ...). */
    public final Map vendors;
    public final String lastUpdated;

    public VendorList(final Map purposes, final Map vendors, final String lastUpdated) {
        this.f = purposes;
        this.vendors = vendors;
        this.lastUpdated = lastUpdated;
    }
}
