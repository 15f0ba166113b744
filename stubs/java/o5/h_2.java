// Stands in for kotlin.collections.CollectionsKt under its R8 name: V = sortedWith, Y = toList.
package o5;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    public static List V(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List Y(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
