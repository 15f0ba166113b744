// Stands in for the consent SDK's storage provider.
package storage;

public final class StorageProvider {
    public final KeyValueStore prefs;

    public StorageProvider(KeyValueStore prefs) {
        this.prefs = prefs;
    }
}
