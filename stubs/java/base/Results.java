// Stands in for kotlin.ResultKt (throwOnFailure) under an invented name.
package base;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
