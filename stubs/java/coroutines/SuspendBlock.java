// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name. Subclasses
// create their frame through create(Object, ContinuationRef); the coroutine machinery's
// create(Object, Continuation) is routed there.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ContinuationRef {
    protected SuspendBlock(int arity, ContinuationRef completion) {
        super(arity, completion);
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof ContinuationRef ? (ContinuationRef) completion : new Adapter(completion));
    }

    private static final class Adapter implements ContinuationRef {
        private final Continuation<Object> delegate;

        Adapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
