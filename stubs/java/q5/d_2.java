// Stands in for kotlin.coroutines.Continuation under its R8 name.
package q5;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
