// Stands in for kotlin.collections.CollectionsKt (lastIndex, listOf(vararg)) under an invented name.
package lists;

import java.util.Arrays;
import java.util.List;

public final class ListOps {
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
