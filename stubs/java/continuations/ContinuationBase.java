// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name (a
// suspend function's state frame).
package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(ContinuationBase completion) {
        super(completion);
    }
}
