// Stands in for kotlin.collections.EmptyList under an invented name.
package lists;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
