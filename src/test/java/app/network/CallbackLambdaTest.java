package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.drarolix.control.ConsentManager;
import com.drarolix.ctl.util.DebugFlags;
import com.drarolix.puzzlegamecore.StartApp;
import com.usercentrics.sdk.UsercentricsOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import consentsdk.FontFileReader;
import seltenia.ConsentMode;

/** J24: id 14, the ready callback of an options form the game asked for before the consent SDK started. */
@RunWith(RobolectricTestRunner.class)
public class CallbackLambdaTest {

    @After
    public void dropThePreferenceWrappers() {
        DebugFlags.inForeground = false; // the started game stays in the foreground
        DebugFlags.instances.clear(); // the wrappers hold this test's preferences
    }

    public static final Map<String, String> COLOURS = Map.of("background", "#101820", "secondaryBackground", "#202830",
            "link", "#40a0ff", "tab", "#ffcc00", "borders", "#303840", "buttonBackground", "#20a040",
            "secondaryButtonBackground", "#606870");

    /** The views of the latest dialog that show text. */
    public static List<View> shown(String text) {
        ArrayList<View> found = new ArrayList<>();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static List<String> nativeCalls() {
        return ShadowLog.getLogsForTag("native-lib").stream().map(item -> item.msg).toList();
    }

    @Test
    public void anOptionsFormAskedBeforeStartShowsOnceTheSdkIsReady() throws Exception {
        // decisions stored by an earlier launch; the SDK has not started in this one
        FontFileReader.initialize(StartApp.launch(), new UsercentricsOptions());
        FontFileReader.getInstance().acceptAll(ConsentMode.EXPLICIT);
        ConsentManager.initialized = false;
        ShadowLog.clear();

        ConsentManager.presentOptionsForm(COLOURS);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ConsentManager.initialized);
        assertEquals("DE", ConsentManager.consents.getCountryCode());
        assertEquals(4, ConsentManager.consents.getServices().length);
        assertEquals(List.of("onStartupComplete ready=0"), nativeCalls());
        assertEquals(1, shown("Privacy Settings").size());

        shown("Save Settings").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onStartupComplete ready=0", "onOptionsFormClosed"), nativeCalls());
    }
}
