// Stand-in for the consent SDK's banner component cache: entries by key, and the components of the
// first and second layer grouped by section.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentCache {
    public final Map entries;
    public final Map firstGroups;
    public final Map secondGroups;

    public ComponentCache(int layers) {
        this.entries = new LinkedHashMap(layers * 8);
        this.firstGroups = new LinkedHashMap(layers);
        this.secondGroups = new LinkedHashMap(layers);
    }

    /** Registers a component of the second layer under its group and key. */
    public void putSecond(String group, String key, Object component) {
        Map members = (Map) this.secondGroups.get(group);
        if (members == null) {
            members = new LinkedHashMap();
            this.secondGroups.put(group, members);
        }
        members.put(key, component);
        this.entries.put(group + "/" + key, component);
    }
}
