// Stands in for kotlin.collections.ArraysKt.filterNotNull under an invented name.
package lists;

import java.util.ArrayList;

public final class ArrayUtils {
    public static ArrayList filterNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
