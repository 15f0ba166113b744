// Stands in for kotlin.coroutines.Continuation under an invented name.
package coroutines;

import kotlin.coroutines.Continuation;

public interface ContinuationRef extends Continuation<Object> {
}
