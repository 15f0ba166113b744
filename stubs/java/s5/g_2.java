// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: b = create,
// h = invokeSuspend.
package s5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda {
    public g_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Abstract, unlike Kotlin's create, whose default throws UnsupportedOperationException.
     */
    public abstract Continuation b(Object value, Continuation completion);

    public abstract Object h(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }
}
