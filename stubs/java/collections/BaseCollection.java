// Stands in for kotlin.collections.AbstractCollection under an invented name.
package collections;

import kotlin.collections.AbstractCollection;

public abstract class BaseCollection<E> extends AbstractCollection<E> {
}
