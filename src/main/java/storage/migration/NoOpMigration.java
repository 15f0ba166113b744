/*
 * Versioned migration whose migrate changes nothing, giving a version step that leaves storage
 * untouched.
 */
package storage.migration;

import billing.BillingFlowParamsBuilder;

public final class NoOpMigration extends VersionedMigration {

    public NoOpMigration(BillingFlowParamsBuilder storage, int version) {
        super(storage, version);
    }

    @Override
    public final void migrate() {
        //noop
    }
}
