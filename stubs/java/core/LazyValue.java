// Stands in for kotlin.Lazy under an invented name.
package core;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
}
