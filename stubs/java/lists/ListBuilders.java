// Stands in for kotlin.collections.CollectionsKt.listOfNotNull (as a row builder that gives null for an empty row) and toList.
package lists;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilders {
    /** The non-null elements in order, or null when there is none (an empty row is no row). */
    public static ArrayList nonNullListOf(Object... elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list.isEmpty() ? null : list;
    }

    /**
     * Always a new mutable ArrayList, whereas Kotlin's toList gives a read-only list.
     */
    public static List compact(ArrayList list) {
        return new ArrayList(list);
    }
}
