// Stands in for kotlin.collections.CollectionsKt under its R8 name: G = collectionSizeOrDefault.
package o5;

import java.util.Collection;

public final class k_2 {
    public static int G(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
