// Stands in for the consent SDK's banner-variant repository: the store the shown variant is
// recorded in ("ui_variant") and its defaults.
package variant;

import storage.KeyValueStorage;

public final class VariantRepository {
    public final KeyValueStorage storage;
    public final Object defaults;

    public VariantRepository(KeyValueStorage storage, Object defaults) {
        this.storage = storage;
        this.defaults = defaults;
    }
}
