// Stands in for kotlinx.coroutines.CoroutineScope under its R8 name.
package q4;

import kotlinx.coroutines.CoroutineScope;

public interface h_2 extends CoroutineScope {
}
