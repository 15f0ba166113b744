// Stand-in for kotlin.collections.CollectionsKt toList/toMutableList under an invented name.
package collect;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static List toList(Collection collection) {
        return CollectionsKt.toList(collection);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
