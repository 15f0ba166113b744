// Stands in for kotlin.Unit under its R8 name: a = INSTANCE.
package n5;

import kotlin.Unit;

public final class u_2 {
    public static final Unit a = Unit.INSTANCE;
}
