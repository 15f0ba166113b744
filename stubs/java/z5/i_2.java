// Stands in for kotlin.jvm.internal.Lambda under its R8 name.
package z5;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
