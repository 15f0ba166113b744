// Stands in for kotlin.collections.CollectionsKt.listOf(element) under an invented name.
package collections;

import java.util.Collections;
import java.util.List;

public final class SingleLists {
    private SingleLists() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
