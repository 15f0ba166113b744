/*
 * Runs the storage migrations against Robolectric's shared preferences and app files.
 * LegacyStorageMigration advances one version at a time over two preference stores, and
 * FileStorageMigration moves cached files into folders named by a stored settings language.
 * Migrator refuses a version pair it has no routine for. setUp creates both stores, the
 * BillingFlowParamsBuilder that wraps them and a LocalFileStorage rooted in a folder under the
 * app's files directory. Every step in a test works on these same objects, so each one sees what
 * the previous step left.
 */
package storage.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import billing.BillingFlowParamsBuilder;

import files.LocalFileStorage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import migrations.Migrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parsing.JsonParser;

import preferences.PreferencesManager;
import preferences.PreferencesStorage;

@RunWith(RobolectricTestRunner.class)
public class StorageMigrationTest {
    private SharedPreferences primary;
    private SharedPreferences secondary;
    /**
     * Wraps the primary and secondary stores, and every migration in these tests receives this one
     * object.
     */
    private BillingFlowParamsBuilder storage;
    private LocalFileStorage files;

    @Before
    public void setUp() {
        // The application hands out one preferences wrapper per name from a static map: drop the
        // ones an earlier test's application made, and commit edits at once.
        com.drarolix.ctl.util.DebugFlags.instances.clear();
        com.drarolix.ctl.util.DebugFlags.inForeground = false;
        Context context = RuntimeEnvironment.getApplication();
        primary = context.getSharedPreferences("usercentrics", 0);
        // This is the name of the app's default preferences file, which is separate from the
        // primary store.
        secondary = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        storage = new BillingFlowParamsBuilder(new PreferencesStorage(primary), new PreferencesStorage(secondary));
        files = new LocalFileStorage(new File(context.getFilesDir(), "usercentrics"));
    }

    @Test
    public void legacyStepsMoveTheirData() {
        // The seed data gives each legacy step something to move or remove.
        primary.edit().putString("cache", "x").putString("locationTimeStamp", "1")
                .putString("settings", "{\"id\":\"abc\",\"language\":\"en\"}")
                .putString("tcf", "{\"tcString\":\"CP1\",\"vendors\":{\"755\":true}}").commit();
        secondary.edit().putString("IABTCF_AddtlConsent", "1~89").putString("IABTCF_EnableAdvertiserConsentMode", "no").commit();

        // Each step gets the next pair of version numbers, and the assertions after it show what
        // that step alone changed: "cache" survives the first step and is gone after the second.
        new LegacyStorageMigration(storage, 1, 0).migrate();
        assertTrue(primary.contains("cache"));
        new LegacyStorageMigration(storage, 2, 1).migrate();
        assertFalse(primary.contains("cache"));
        new LegacyStorageMigration(storage, 3, 2).migrate();
        assertFalse(primary.contains("locationTimeStamp"));
        new LegacyStorageMigration(storage, 4, 3).migrate();
        assertNull(primary.getString("settings", null));
        // The settings JSON moves to a key built from its id "abc", and "actual_tcf" records that
        // id.
        assertEquals("{\"id\":\"abc\",\"language\":\"en\"}", primary.getString("settings-abc", null));
        assertNull(primary.getString("tcf", null));
        assertEquals("abc", primary.getString("actual_tcf", null));
        // The TCF record moves to "tcf-abc", with the secondary store's additional-consent value
        // inserted as acString after tcString.
        assertEquals("{\"tcString\":\"CP1\",\"acString\":\"1~89\",\"vendors\":{\"755\":true}}", primary.getString("tcf-abc", null));
        new LegacyStorageMigration(storage, 5, 4).migrate();
        // After the fifth step, the secondary store holds the int 1 under this key in place of the
        // string.
        assertEquals(1, secondary.getInt("IABTCF_EnableAdvertiserConsentMode", 0));
    }

    @Test
    public void fileMigrationMovesCachedFilesIntoLanguageFolders() throws Exception {
        // The stored language "de" names the folder that the cached settings files are moved into.
        primary.edit().putString("settings-abc", "{\"id\":\"abc\",\"language\":\"de\"}").commit();
        File root = files.getBaseDirectory();
        write(new File(root, "cache/settings/s.json"), "settings");
        write(new File(root, "cache/other/o.json"), "other");

        NoOpMigration noOp = new NoOpMigration(storage, 7);
        noOp.migrate();
        new FileStorageMigration(storage, new JsonParser(), files).migrate();

        assertFalse(new File(root, "cache/settings").exists());
        // The moved file gets a suffix after its name, so only the start of the name is compared.
        List<String> moved = files.listFiles("cache/settings-de");
        assertEquals(1, moved.size());
        assertTrue(moved.get(0).startsWith("s.json@#$"));
        assertEquals("settings", read(new File(root, "cache/settings-de/" + moved.get(0))));
        // The file in the other folder stays in place but is renamed with the same kind of suffix.
        List<String> renamed = files.listFiles("cache/other");
        assertEquals(1, renamed.size());
        assertTrue(renamed.get(0).startsWith("o.json@#$"));
    }

    @Test
    public void aMissingVersionRaisesMigrationPathException() {
        Migrator migrator = new Migrator(new PreferencesManager(storage, files), new logging.Logger());
        try {
            // No routine covers going from 5 to 9, and the message names both versions.
            migrator.migrate(5, 9);
            fail();
        } catch (MigrationPathException e) {
            assertEquals("Failed to find a Migration routine from 5 to 9", e.getMessage());
        }
    }

    private static void write(File file, String text) throws Exception {
        // Creates the missing cache folders so the write can succeed on a fresh files directory.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
