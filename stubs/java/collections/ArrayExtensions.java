// Stands in for kotlin.collections.ArraysKt / CollectionsKt.listOf(vararg) under an invented name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static List<String> listOf(String[] items) {
        return CollectionsKt.listOf(items);
    }
}
