// Stands in for the consent SDK's GVL data-retention periods: purpose id -> days.
package com.usercentrics.tcf.core.model.gvl;

import java.util.Map;

public final class RetentionPeriod {
    public final Map<Integer, Integer> a;

    public RetentionPeriod(final Map<Integer, Integer> purposes) {
        this.a = purposes;
    }
}
