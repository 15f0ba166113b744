// Stands in for the chat SDK's CollectionUtils: null-safe size and emptiness.
package com.freshchat.consumer.sdk.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return size(collection) == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
