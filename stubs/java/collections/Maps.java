// Stands in for kotlin.collections.MapsKt.mapOf(vararg Pair) under an invented name.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class Maps {
    private Maps() {
    }

    /** Keeps the pairs' order; a later pair with the same key wins. */
    public static Map mapOf(Pair... pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
