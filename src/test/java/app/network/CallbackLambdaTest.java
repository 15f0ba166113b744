/*
 * Launches the game, initialises the consent SDK and accepts all services explicitly, then marks
 * ConsentManager as uninitialised to reproduce an options form requested before startup.
 * presentOptionsForm must then leave the manager initialised with the stored consents loaded,
 * report startup to the native side once, and show the form. Saving from the form reports its
 * closing. The main looper is idled after each step so posted work runs before the checks.
 */
package app.network;

import static com.drarolix.control.ConsentFormTest.COLOURS;
import static com.drarolix.control.ConsentFormTest.find;
import static com.drarolix.control.ConsentFormTest.shown;
import static com.drarolix.control.ConsentManagerTest.nativeCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarolix.control.ConsentManager;
import com.drarolix.ctl.util.DebugFlags;
import com.drarolix.puzzlegamecore.StartApp;
import com.usercentrics.sdk.UsercentricsOptions;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import consentsdk.FontFileReader;
import seltenia.ConsentMode;

/** Id 14, the ready callback of an options form the game asked for before the consent SDK started. */
@RunWith(RobolectricTestRunner.class)
public class CallbackLambdaTest {

    @After
    public void dropThePreferenceWrappers() {
        DebugFlags.inForeground = false; // the started game stays in the foreground
        DebugFlags.instances.clear(); // the wrappers hold this test's preferences
    }

    @Test
    public void anOptionsFormAskedBeforeStartShowsOnceTheSdkIsReady() throws Exception {
        // decisions stored by an earlier launch; the SDK has not started in this one
        FontFileReader.initialize(StartApp.launch(), new UsercentricsOptions());
        // Stores decisions, so the later startup has consents to load.
        FontFileReader.getInstance().acceptAll(ConsentMode.EXPLICIT);
        // Only the manager's flag is reset; the SDK instance and stored decisions stay in place.
        ConsentManager.initialized = false;
        ShadowLog.clear();

        ConsentManager.presentOptionsForm(COLOURS);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ConsentManager.initialized);
        // The country "DE" and the four services come from the settings the SDK loads in tests.
        assertEquals("DE", ConsentManager.consents.getCountryCode());
        assertEquals(4, ConsentManager.consents.getServices().length);
        // Exactly one native call so far: the form request produced a single startup report.
        assertEquals(List.of("onStartupComplete ready=0"), nativeCalls());
        find(shown(), "Privacy Settings");

        // Saving closes the form, which appends onOptionsFormClosed after the startup call.
        find(shown(), "Save Settings").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onStartupComplete ready=0", "onOptionsFormClosed"), nativeCalls());
    }
}
