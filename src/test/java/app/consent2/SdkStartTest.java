/*
 * Runs SdkEntry.start against the Robolectric application in three setups. The first uses old
 * preference data with no reachable settings server; the second, version-zero data with cached
 * files while in the foreground; the third, a local server answering with settings. They check the
 * migrated store, the fallback log and the shipped settings; then the moved cache directory; then
 * that the served country wins.
 */
package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.usercentrics.sdk.UsercentricsOptions;

import com.sun.net.httpserver.HttpServer;
import com.usercentrics.sdk.UsercentricsDomains;

import consent.model.LogLevel;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    /** The app's preferences wrappers and foreground flag outlive each test's application. */
    @org.junit.Before
    public void resetPreferencesWrappers() {
        com.drarolix.ctl.util.DebugFlags.instances.clear();
        com.drarolix.ctl.util.DebugFlags.inForeground = false;
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startMigratesTheStoreAndFallsBackToTheShippedSettings() throws Exception {
        // The SDK's own preference file, checked after start for the migration results.
        SharedPreferences primary = context.getSharedPreferences("usercentrics", 0);
        // Data written by an SDK version without a stored version: every migration runs, in order.
        primary.edit().putString("cache", "x").putString("settings", "{\"id\":\"old\"}").commit();
        UsercentricsOptions options = new UsercentricsOptions();
        // DEBUG level makes the offline fallback message appear in the log checked at the end.
        options.loggerLevel = LogLevel.DEBUG;

        UiResult result = SdkEntry.start(context, options);

        // A failed start would make this cast throw.
        ConsentSdk sdk = ((SuccessResult) result).value;
        assertEquals("DE", sdk.getData().userLocation.countryCode);
        // All migrations ran, so the stored version ends at 8.
        assertEquals(8, primary.getInt("storage_version", 0));
        // The cache key is gone and the old settings sit under settings-old.
        assertTrue(!primary.contains("cache") && primary.contains("settings-old"));
        // The default preferences get IABTCF_EnableAdvertiserConsentMode set to 1.
        assertEquals(1, context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
                .getInt("IABTCF_EnableAdvertiserConsentMode", 0));
        assertNotNull(SdkEntry.services().container.consentService.getValue());
        // The settings service holds the same settings the SDK reports.
        assertEquals(sdk.getData().settings, ((settingsservice.SettingsService) SdkEntry.services().container.settingsService.getValue()).snapshot.settings);
        assertTrue(ShadowLog.getLogsForTag("Usercentrics").stream().anyMatch(l -> l.type == Log.DEBUG
                && l.msg.startsWith("Usercentrics SDK was not able to initialize online, let's try to initialize offline")));
    }

    @Test
    public void startOverVersionZeroDataInTheForegroundMovesTheCachedFiles() throws Exception {
        // The stored settings carry language en, which the moved directory name settings-en
        // matches.
        context.getSharedPreferences("usercentrics", 0).edit().putString("settings", "{\"id\":\"old\",\"language\":\"en\"}").commit();
        java.io.File root = new java.io.File(context.getFilesDir(), "usercentrics");
        new java.io.File(root, "cache/settings").mkdirs();
        java.nio.file.Files.write(new java.io.File(root, "cache/settings/s.json").toPath(), new byte[] { 1 });
        com.drarolix.ctl.util.DebugFlags.inForeground = true;
        // delayCommit is not cleared by the @Before, so the finally below resets both flags.
        com.drarolix.ctl.util.DebugFlags.delayCommit = true;
        try {
            SdkEntry.start(context, new UsercentricsOptions());

            assertTrue(new java.io.File(root, "cache/settings-en").isDirectory());
            assertTrue(!new java.io.File(root, "cache/settings").exists());
        } finally {
            com.drarolix.ctl.util.DebugFlags.inForeground = false;
            com.drarolix.ctl.util.DebugFlags.delayCommit = false;
        }
    }

    @Test
    public void startTakesTheSettingsFromTheServerWhenItAnswers() throws Exception {
        byte[] served;
        // The bundled settings with DE replaced by FR, so FR can only come from the server.
        try (InputStream in = getClass().getResourceAsStream("/consentsdk/settings.json")) {
            served = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("\"countryCode\": \"DE\"", "\"countryCode\": \"FR\"").getBytes(StandardCharsets.UTF_8);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served; HttpServer answers other paths with 404.
        server.createContext("/settings/local-settings/latest/settings.json", exchange -> {
            exchange.sendResponseHeaders(200, served.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(served);
            }
        });
        server.start();
        try {
            UsercentricsOptions options = new UsercentricsOptions();
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            // All five domains point at the local server.
            options.domains = new UsercentricsDomains(url, url, url, url, url);

            ConsentSdk sdk = ((SuccessResult) SdkEntry.start(context, options)).value;

            assertEquals("FR", sdk.getData().userLocation.countryCode);
        } finally {
            server.stop(0);
        }
    }
}
