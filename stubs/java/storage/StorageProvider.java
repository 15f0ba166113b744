// Stands in for the consent SDK's storage provider.
package storage;

public final class StorageProvider {
    public KeyValueStore prefs;
}
