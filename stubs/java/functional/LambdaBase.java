// Stands in for kotlin.jvm.internal.Lambda under an invented name (the base of R8-merged lambdas).
package functional;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
