/*
 * Base for storage migrations: it holds the storage handle and the version a subclass runs for,
 * and migrate performs the change.
 */
package storage.migration;

import billing.BillingFlowParamsBuilder;

public abstract class Migration {

    public final BillingFlowParamsBuilder storage;
    public final int version;

    public Migration(BillingFlowParamsBuilder storage, int version) {
        this.storage = storage;
        this.version = version;
    }

    public abstract void migrate();
}
