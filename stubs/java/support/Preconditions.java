// Stands in for kotlin.jvm.internal.Intrinsics under invented member names: delegates to it.
package support;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
