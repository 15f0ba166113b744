// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under an invented name.
package lists;

import java.util.Collection;

public final class Iterables {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
