// Stands in for the consent SDK's TCF declarations model (com.usercentrics.tcf.core.model.gvl.Declarations).
package com.usercentrics.tcf.core.model.gvl;

import java.util.Map;

public final class Declarations {
    /** The declarations' "purposes" object: purpose id -> purpose (name, description, ...). */
    public final Map a;

    public Declarations(final Map purposes) {
        this.a = purposes;
    }
}
