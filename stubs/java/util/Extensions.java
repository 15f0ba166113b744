// Stands in for the consent SDK's text and list extension helpers (whitespace normalising, sortedBy an ordering).
package util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Extensions {
    /** Runs of whitespace become one space; blank text gives null. */
    public static String normalize(String text) {
        String normalized = text.replaceAll("\\s+", " ").trim();
        return normalized.isEmpty() ? null : normalized;
    }

    public static List sortedBy(Iterable items, Comparator ordering) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        list.sort(ordering);
        return list;
    }
}
