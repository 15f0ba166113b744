// Stand-in for Google Play Billing's immutable list (com.google.android.gms.internal
// .play_billing): copyOf makes an unmodifiable copy of a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    public static <E> List<E> copyOf(List<E> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
