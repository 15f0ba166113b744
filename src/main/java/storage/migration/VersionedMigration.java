/*
 * Abstract migration subtype with no behaviour of its own; it only forwards storage and version.
 */
package storage.migration;

import billing.BillingFlowParamsBuilder;

public abstract class VersionedMigration extends Migration {
    public VersionedMigration(BillingFlowParamsBuilder storage, int version) {
        super(storage, version);
    }
}
