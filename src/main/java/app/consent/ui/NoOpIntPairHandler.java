/*
 * Shared two-argument handler that ignores its two numbers and returns Unit. Each argument must be
 * a non-null Number, otherwise the intValue unboxing throws.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntPairHandler extends Lambda implements Function2 {
    public static final NoOpIntPairHandler instance = new NoOpIntPairHandler(2);

    @Override
    public final Object invoke(Object first, Object second) {
        ((Number) first).intValue();
        ((Number) second).intValue();
        return Unit.INSTANCE;
    }

    public NoOpIntPairHandler(int arity) {
        super(arity);
    }
}
