// Stands in for kotlin.Lazy as the consent SDK's layer data holds it.
package base;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final kotlin.Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
