// Stands in for kotlin.jvm.internal.ArrayIterator under an invented name: iterates an array.
package serialdesc;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class ArrayElements implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public ArrayElements(Object[] array) {
        this.iterator = ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
