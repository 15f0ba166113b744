// Stands in for kotlin.collections.CollectionsKt.toMutableList(Collection) under an invented name.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class MutableCopies {
    private MutableCopies() {
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
