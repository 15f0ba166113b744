// Stands in for the consent SDK's storage migrator: brings the stored data from the version it was
// written with (kept under "storage_version" in the SDK preferences) to CURRENT_VERSION, running
// one migration per version in order.
package migrations;

import java.util.ArrayList;
import java.util.List;

import parsing.JsonParser;

import preferences.PreferencesManager;
import preferences.SharedPreferencesStorage;

import storage.migration.FileStorageMigration;
import storage.migration.LegacyStorageMigration;
import storage.migration.Migration;
import storage.migration.MigrationPathException;
import storage.migration.NoOpMigration;

public class Migrator {
    public static final String VERSION_KEY = "storage_version";
    public static final int CURRENT_VERSION = 8;

    public final PreferencesManager deviceStorage;
    public final logging.Logger logger;
    public final List<Migration> migrations = new ArrayList<>();

    public Migrator(PreferencesManager deviceStorage, logging.Logger logger) {
        this.deviceStorage = deviceStorage;
        this.logger = logger;
        // Versions 1 to 5 run the legacy steps 0 to 4 (4: the default step), 6 and 7 changed
        // nothing stored, 8 moved the cached files.
        for (int version = 1; version <= 5; version++) {
            migrations.add(new LegacyStorageMigration(deviceStorage.storage, version, version - 1));
        }
        migrations.add(new NoOpMigration(deviceStorage.storage, 6));
        migrations.add(new NoOpMigration(deviceStorage.storage, 7));
        migrations.add(new FileStorageMigration(deviceStorage.storage, new JsonParser(), deviceStorage.fileStorage));
    }

    /**
     * Runs the migrations after the stored version up to CURRENT_VERSION and stores it. Data
     * without a stored version counts as version 0; an empty store needs no migration.
     */
    public void migrate() throws MigrationPathException {
        SharedPreferencesStorage primary = (SharedPreferencesStorage) deviceStorage.storage.primaryStorage;
        int from;
        if (primary.preferences.contains(VERSION_KEY)) {
            from = primary.preferences.getInt(VERSION_KEY, 0);
        } else {
            from = primary.preferences.getAll().isEmpty() ? CURRENT_VERSION : 0;
        }
        migrate(from, CURRENT_VERSION);
    }

    public void migrate(int from, int to) throws MigrationPathException {
        SharedPreferencesStorage primary = (SharedPreferencesStorage) deviceStorage.storage.primaryStorage;
        for (int version = from + 1; version <= to; version++) {
            Migration migration = find(version);
            if (migration == null) {
                throw new MigrationPathException(from, to);
            }
            logger.log("Migrating stored data to version " + version, null);
            migration.migrate();
        }
        primary.putInt(to, VERSION_KEY);
    }

    private Migration find(int version) {
        for (Migration migration : migrations) {
            if (migration.version == version) {
                return migration;
            }
        }
        return null;
    }
}
