// Stands in for kotlin.ResultKt under an invented name: delegates to it.
package runtime;

import kotlin.ResultKt;

public final class ResultSupport {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
