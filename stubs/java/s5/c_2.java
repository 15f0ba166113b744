// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: h = invokeSuspend.
package s5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(c_2 completion) {
        super(completion);
    }

    public abstract Object h(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }
}
