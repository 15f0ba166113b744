// Stands in for the consent SDK's TCF id bit vector (vendor or purpose ids that are set).
package model;

import java.util.TreeSet;

public final class IdVector {
    private final TreeSet<Integer> set = new TreeSet<>();

    public void set(int id) {
        set.add(id);
    }

    public void unset(int id) {
        set.remove(id);
    }

    public boolean has(int id) {
        return set.contains(id);
    }
}
