// Stands in for kotlin.collections.CollectionsKt under an invented name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
