// Stands in for kotlin.collections.CollectionsKt.sortedWith / toList under an invented name.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static List sortWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List copyOf(List list) {
        return CollectionsKt.toList(list);
    }
}
