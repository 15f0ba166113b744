// Stand-in for kotlin.collections.ArraysKt under its R8 name: D = asList (the list view of an
// array, as listOf(vararg) returns it).
package o5;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class j_2 {
    public static List D(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
