// Stands in for kotlin.jvm.internal.Lambda under an invented name: the base of a Kotlin lambda
// class with its arity.
package support;

import kotlin.jvm.internal.Lambda;

public abstract class ConsentService extends Lambda {
    protected ConsentService(int arity) {
        super(arity);
    }
}
