// Stand-in for the consent SDK's variant tracker: records the shown banner variant in the SDK store.
package ui;

import storage.KeyValueStorage;

public final class VariantTracker {
    public final KeyValueStorage storage;

    public VariantTracker(KeyValueStorage storage) {
        this.storage = storage;
    }
}
