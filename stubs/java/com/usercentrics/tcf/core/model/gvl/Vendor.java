// Stands in for the consent SDK's IAB Global Vendor List vendor entry.
package com.usercentrics.tcf.core.model.gvl;

import java.util.List;

public final class Vendor {
    /** purposes (consent) */
    public final List<Integer> a;
    /** legIntPurposes */
    public final List<Integer> b;
    /** flexiblePurposes */
    public final List<Integer> c;
    /** specialPurposes */
    public final List<Integer> d;
    /** deletedDate, null or blank when the vendor is live */
    public final String h;

    public Vendor(List<Integer> purposes, List<Integer> legIntPurposes, List<Integer> flexiblePurposes,
                  List<Integer> specialPurposes, String deletedDate) {
        this.a = purposes;
        this.b = legIntPurposes;
        this.c = flexiblePurposes;
        this.d = specialPurposes;
        this.h = deletedDate;
    }
}
