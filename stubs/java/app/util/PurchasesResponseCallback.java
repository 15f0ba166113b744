// Stand-in for kotlin.collections.EmptyList (an immutable empty list) under an invented name.
package app.util;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class PurchasesResponseCallback extends AbstractList<Object> implements RandomAccess {
    public static final PurchasesResponseCallback instance = new PurchasesResponseCallback();

    private PurchasesResponseCallback() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
