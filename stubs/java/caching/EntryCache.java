// Stand-in for kotlinx-serialization's ClassValue-based serializer cache (a map from class to entry).
package caching;

import java.util.concurrent.ConcurrentHashMap;

public class EntryCache extends ConcurrentHashMap<Object, Object> {
}
