// Stands in for the consent SDK's TCF publisher restrictions section (restriction -> vendor ids).
package model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

public final class PurposeRestrictionVector {
    private final Map<PurposeRestriction, TreeSet<Integer>> map = new LinkedHashMap<>();

    public void add(int vendorId, PurposeRestriction restriction) {
        map.computeIfAbsent(restriction, key -> new TreeSet<>()).add(vendorId);
    }

    /** The restrictions that name this vendor, in the order they were added. */
    public ArrayList getRestrictions(int vendorId) {
        ArrayList result = new ArrayList();
        for (Map.Entry<PurposeRestriction, TreeSet<Integer>> entry : map.entrySet()) {
            if (entry.getValue().contains(vendorId)) {
                result.add(entry.getKey());
            }
        }
        return result;
    }
}
