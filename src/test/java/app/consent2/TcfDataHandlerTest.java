/*
 * Drives the TCF data handler once against a consent SDK started in the Robolectric application,
 * then checks both things it feeds: the ad mediation's granular consent signal and the consent
 * update published through the default IO dispatcher. setUp registers a listener on that
 * dispatcher before the handler runs, and the test reads the last payload the listener got.
 * tearDown removes the listener so later tests do not keep appending to this test's list.
 */
package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarolix.ctl.util.DebugFlags;
import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mediation.AdNetworkMediation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The TCF data handler runs on the SDK's TCF options and additional-consent settings from the loaded settings. */
@RunWith(RobolectricTestRunner.class)
public class TcfDataHandlerTest {
    /**
     * Collects every payload the IO dispatcher publishes while a test runs; the assertion reads
     * only the last entry, so any earlier entries do not matter.
     */
    private final List<Object> updates = new ArrayList<>();
    /**
     * One lambda instance held in a field, so the object added in setUp is the same object that
     * remove finds in tearDown.
     */
    private final Function1<Object, Unit> onUpdate = p -> { updates.add(p); return Unit.INSTANCE; };

    @Before
    public void setUp() throws Exception {
        // These statics survive from earlier tests in the same JVM, so they are reset before the
        // SDK is started on this test's application.
        DebugFlags.instances.clear();
        DebugFlags.inForeground = false;
        Context context = RuntimeEnvironment.getApplication();
        SdkEntry.start(context, new UsercentricsOptions());
        Defaults.ioDispatcher.listeners.add(onUpdate);
    }

    @After
    public void tearDown() {
        Defaults.ioDispatcher.listeners.remove(onUpdate);
    }

    @Test
    public void tcfDataIsMediatedWithTheGranularSignalAndPublishedWithTheTcString() {
        ConsentController controller = SdkEntry.services().controller;
        // The data holds exactly one purpose entry, which is why only one purpose flag is expected
        // to come out true below.
        TCFPurpose store = new TCFPurpose();
        store.c = 1;
        store.e = true;
        TCFData data = new TCFData();
        data.b = Arrays.asList(store);
        data.f = Arrays.asList(new TCFVendor(AdNetworkMediation.VENDOR_ID, true, false, Arrays.asList(1)));
        // A recognisable TC string, so the published update can be matched to this data.
        data.g = "CPtcString";

        new TcfDataHandler(controller, ((ConsentSdk) controller.facade).getConsents(), 0).g(data);

        // tcf2.gdprApplies of the shipped settings travels with the signal; purpose 1 alone is allowed.
        v3.GranularConsent signal = AdNetworkMediation.granular;
        // Only purpose1 is expected to be set, and enabled must be true; the three grouped purpose
        // flags stay false because the data carries a single purpose.
        assertTrue(signal.enabled && signal.purpose1 && !signal.purposes9And10 && !signal.purposes1And7 && !signal.purposes3And4);
        // The newest update is the one produced by the handler call above, since the listener
        // appends in publish order.
        UpdatedConsentPayload update = (UpdatedConsentPayload) updates.get(updates.size() - 1);
        assertEquals("CPtcString", update.tcString);
        assertEquals("", update.acString); // the shipped settings carry no additional-consent string
    }
}
