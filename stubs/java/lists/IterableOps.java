// Stands in for kotlin.collections.CollectionsKt (lastOrNull, plus, sortedWith, toMutableList) under an invented name.
package lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class IterableOps {
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The elements of first, then those of second. */
    public static ArrayList plus(Iterable first, Collection second) {
        ArrayList list = new ArrayList();
        for (Object element : first) {
            list.add(element);
        }
        list.addAll(second);
        return list;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object element : items) {
            list.add(element);
        }
        list.sort(comparator);
        return list;
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
