package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.usercentrics.sdk.UsercentricsOptions;

import consent.model.LogLevel;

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
        SharedPreferences primary = context.getSharedPreferences("usercentrics", 0);
        // Data written by an SDK version without a stored version: every migration runs, in order.
        primary.edit().putString("cache", "x").putString("settings", "{\"id\":\"old\"}").commit();
        UsercentricsOptions options = new UsercentricsOptions();
        options.loggerLevel = LogLevel.DEBUG;

        UiResult result = SdkEntry.start(context, options);

        ConsentSdk sdk = ((SuccessResult) result).value;
        assertEquals("DE", sdk.getData().userLocation.countryCode);
        assertEquals(8, primary.getInt("storage_version", 0));
        assertTrue(!primary.contains("cache") && primary.contains("settings-old"));
        assertEquals(1, context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
                .getInt("IABTCF_EnableAdvertiserConsentMode", 0));
        assertNotNull(SdkEntry.services().container.consentService.getValue());
        assertEquals(sdk.getData().settings, ((settingsservice.SettingsService) SdkEntry.services().container.settingsService.getValue()).snapshot.settings);
        assertTrue(ShadowLog.getLogsForTag("Usercentrics").stream().anyMatch(l -> l.type == Log.DEBUG
                && l.msg.startsWith("Usercentrics SDK was not able to initialize online, let's try to initialize offline")));
    }
}
