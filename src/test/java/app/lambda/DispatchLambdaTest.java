/*
 * Initialises the consent SDK with one activity, then asks an ld built from an activity and the
 * form's UI settings to show the options form through consentFormHandler2. It does this once for a
 * finished activity and once for a live one. Each request is followed by idling the main looper,
 * so any posted work runs before ConsentFormTest.shown() is checked.
 */
package app.lambda;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drarolix.control.ConsentCallback;
import com.drarolix.control.ConsentFormTest;
import com.drarolix.control.ConsentManager;
import com.drarolix.ctl.util.DebugFlags;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.UsercentricsOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import consentsdk.FontFileReader;

/** Kind 5 shows the options form on its host, unless the host is finishing. */
@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {

    @After
    public void dropThePreferenceWrappers() {
        DebugFlags.instances.clear(); // the wrappers hold this test's preferences
    }

    @Test
    public void theOptionsFormShowsOnALiveHostOnly() {
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        FontFileReader.initialize(finishing, new UsercentricsOptions());
        // finish() marks the activity as finishing while it stays set up, which is the case where
        // no form may appear.
        finishing.finish();

        new ld(finishing, ConsentManager.buildUiSettings(ConsentFormTest.COLOURS, true)).r(ConsentCallback.consentFormHandler2);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is shown for the finishing host.
        assertNull(ConsentFormTest.shown());

        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        new ld(live, ConsentManager.buildUiSettings(ConsentFormTest.COLOURS, true)).r(ConsentCallback.consentFormHandler2);
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup itself is the check: the form shown for the live host must contain the
        // "Privacy Settings" text.
        ConsentFormTest.find(ConsentFormTest.shown(), "Privacy Settings");
    }
}
