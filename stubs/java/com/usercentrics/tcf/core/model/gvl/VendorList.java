// Stands in for the consent SDK's IAB Global Vendor List model (com.usercentrics.tcf.core.model.gvl.VendorList).
package com.usercentrics.tcf.core.model.gvl;

import java.util.Map;

public final class VendorList {
    /** The list's "purposes" object: purpose id -> purpose (name, description, ...). */
    public final Map f;

    public VendorList(final Map purposes) {
        this.f = purposes;
    }
}
