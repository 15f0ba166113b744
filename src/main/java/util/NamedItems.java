/*
 * Pairs a caller-supplied list with a name. Both are stored as given in final fields.
 * DEFAULT_INDEX is the constant 0.
 */
package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {
    public static final int DEFAULT_INDEX = 0;

    public final List items;

    static {
        List emptyItems = new ArrayList();

        Collections.unmodifiableList(emptyItems);
    }

    public final String name;

    public NamedItems(List data, String name) {
        this.name = name;
        items = data;
    }
}
