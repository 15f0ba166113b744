// Stand-in for Google Play Billing's obfuscated immutable list (com.google.android.gms.internal
// .play_billing.B_2): s makes an unmodifiable copy of a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class B_2 {
    public static <E> List<E> s(List<E> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
