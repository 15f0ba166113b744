// Stands in for kotlinx.coroutines.CoroutineScope under an invented name.
package dispatch;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
