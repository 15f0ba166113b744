// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: b = create,
// h = invokeSuspend (a Continuation given by the Kotlin runtime is adapted to q5.d_2).
package s5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda implements q5.d_2 {
    public g_2(int arity, q5.d_2 completion) {
        super(arity, completion);
    }

    public abstract q5.d_2 b(Object value, q5.d_2 completion);

    public abstract Object h(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(value, adapt(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }

    static q5.d_2 adapt(final Continuation completion) {
        if (completion == null || completion instanceof q5.d_2) {
            return (q5.d_2) completion;
        }
        return new q5.d_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
