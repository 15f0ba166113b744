// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under an invented name.
package o5;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
