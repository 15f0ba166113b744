// Stand-in for kotlin.jvm.internal.Intrinsics under its R8 name: a = areEqual.
package z5;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
