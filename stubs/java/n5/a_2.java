// Stands in for kotlin.ResultKt under its R8 name: f = throwOnFailure.
package n5;

import kotlin.ResultKt;

public final class a_2 {
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
