// Stands in for kotlin.jvm.functions.Function1 under its R8 name: g = invoke.
package y5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object g(Object argument);

    @Override
    default Object invoke(Object argument) {
        return g(argument);
    }
}
