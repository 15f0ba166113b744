/*
 * Shared one-argument handler that ignores its Boolean argument and returns Unit. The unboxing
 * still throws on null or on an argument that is not a Boolean.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanHandler extends Lambda implements Function1 {
    public static final NoOpBooleanHandler instance = new NoOpBooleanHandler(1);

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

    public NoOpBooleanHandler(int arity) {
        super(arity);
    }
}
