/*
 * Before each test it starts the SDK on the Robolectric application, takes its controller, and
 * hooks capture lambdas onto Defaults.ioDispatcher and Defaults.defaultDispatcher, so update and
 * mediation payloads land in lists. tearDown unhooks them because the dispatchers are static. The
 * tests cover saving decisions end to end (stored consents, ad network mediation, published
 * events, the buffered backend save). They also cover a TCF string change that sends the IAB
 * strings from preferences, and granular TCF signals sent to the ad network.
 */
package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.mediation.data.ConsentApplied;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mediation.AdNetworkMediation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seltenia.ConsentMode;

@RunWith(RobolectricTestRunner.class)
public class ConsentControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> updates = new ArrayList<>();
    private final List<Object> mediations = new ArrayList<>();
    private final Function1<Object, Unit> onUpdate = p -> { updates.add(p); return Unit.INSTANCE; };
    private final Function1<Object, Unit> onMediation = p -> { mediations.add(p); return Unit.INSTANCE; };
    private ConsentController controller;

    @Before
    public void setUp() throws Exception {
        // The app's preferences wrappers and foreground flag outlive each test's application.
        com.drarolix.ctl.util.DebugFlags.instances.clear();
        com.drarolix.ctl.util.DebugFlags.inForeground = false;
        // The controller comes from the services set up by this start.
        SdkEntry.start(context, new com.usercentrics.sdk.UsercentricsOptions());
        controller = SdkEntry.services().controller;
        Defaults.ioDispatcher.listeners.add(onUpdate);
        Defaults.defaultDispatcher.listeners.add(onMediation);
    }

    @After
    public void tearDown() {
        Defaults.ioDispatcher.listeners.remove(onUpdate);
        Defaults.defaultDispatcher.listeners.remove(onMediation);
    }

    @Test
    public void savedDecisionsAreStoredMediatedAndPublished() throws Exception {
        // A LinkedHashMap keeps the decisions in insertion order.
        Map<String, Boolean> decisions = new LinkedHashMap<>();
        decisions.put("advertising", false);
        decisions.put("support-chat", true);

        Object saved = new SaveDecisionContinuation(controller, null).h(null);

        // No decisions given on re-entry of the frame: the stored consents are reported.
        assertTrue(saved instanceof n5.h_2);
        // Returns the consent list after the two decisions are applied.
        List consents = (List) ConsentController.saveDecisionInternal(controller, decisions, null);
        // Under TCF the TCF data reaches TcfDataHandler on the main thread.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // The denied advertising consent is recorded with explicit mode.
        UsercentricsServiceConsent advertising = find(consents, "advertising");
        assertFalse(advertising.b);
        assertEquals(ConsentMode.EXPLICIT, advertising.d);
        // The facade reports the granted service as well.
        assertTrue(find(((ConsentSdk) controller.facade).getConsents(), "support-chat").b);
        // Consents are persisted under uc_consents in the usercentrics preferences.
        assertTrue(context.getSharedPreferences("usercentrics", 0).contains("uc_consents"));
        // The ad network got the denial, and both events reached their listeners.
        assertEquals(Boolean.FALSE, AdNetworkMediation.consent);
        // Takes the newest mediation payload and the last entry of its applied list; advertising
        // must be that entry.
        List all = ((MediationResultPayload) mediations.get(mediations.size() - 1)).applied;
        ConsentApplied applied = (ConsentApplied) all.get(all.size() - 1);
        assertEquals("advertising", applied.templateId);
        assertTrue(applied.mediated);
        assertFalse(applied.consent);
        UpdatedConsentPayload update = (UpdatedConsentPayload) updates.get(updates.size() - 1);
        assertEquals(consents, update.consents);
        assertNotNull(update.controllerId);
        // The save went to the consents backend; none can be reached, so it waits in the buffer.
        storage.DeviceStorage storage = (storage.DeviceStorage) controller.consentService.storage;
        // Waits up to 100 passes of 20 ms, about 2 seconds, for the buffer to get its first entry.
        for (int i = 0; i < 100 && storage.getConsentsBuffer().a.isEmpty(); i++) {
            Thread.sleep(20);
        }
        com.usercentrics.sdk.v2.consent.data.SaveConsentsData sent = ((com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry)
                storage.getConsentsBuffer().a.get(0)).b;
        // The buffered save carries the UPDATE_SERVICES action and the same controllerId as the
        // published update.
        assertEquals("UPDATE_SERVICES", sent.a.a);
        assertEquals(update.controllerId, sent.a.f);
    }

    @Test
    public void aTcfStringChangeSendsTheIabStringsStoredNow() {
        // The IAB strings go into the default preferences file, named after the package, before
        // the job reads them.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("IABTCF_TCString", "CPtc").putString("IABTCF_AddtlConsent", "2~89").commit();
        List<com.usercentrics.sdk.v2.consent.data.SaveConsentsData> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The sender is replaced so each save is captured instead of sent.
        controller.consentService.sender = data -> sent.add((com.usercentrics.sdk.v2.consent.data.SaveConsentsData) data);

        // Runs the TCF string change job directly with null arguments.
        new app.lambda.SaveConsentsDataJob(controller.consentService, seltenia.ConsentAction.TCF_STRING_CHANGE, null).invoke(null, null);

        // Saves buffered by an earlier start may be sent beside it.
        com.usercentrics.sdk.v2.consent.data.SaveConsentsData save = sent.stream().filter(d -> "TCF_STRING_CHANGE".equals(d.a.a)).findFirst().get();
        // The TC string and the additional consent string equal the values stored above.
        assertEquals("CPtc", save.b.a);
        assertEquals("2~89", save.c);
    }

    @Test
    public void mediationSendsGranularSignalsToTheAdNetwork() {
        // Both purposes get consent through the helper.
        TCFPurpose p1 = purpose(1);
        TCFPurpose p7 = purpose(7);
        // The ad network's vendor, with purposes 1 and 7.
        TCFVendor vendor = new TCFVendor(AdNetworkMediation.VENDOR_ID, true, false, Arrays.asList(1, 7));
        ArrayList<UsercentricsServiceConsent> consents = new ArrayList<>();
        consents.add(new UsercentricsServiceConsent("advertising", true, ConsentMode.EXPLICIT, "Advertising"));
        // The unknown template still yields an applied entry, as the count of two shows.
        consents.add(new UsercentricsServiceConsent("unknown", true, ConsentMode.EXPLICIT, "Unknown"));

        MediationResultPayload result = (MediationResultPayload) new MediationApplyCoroutine(controller, consents,
                new v3.GranularTcfSettings(Arrays.asList(p1, p7), Arrays.asList(vendor), true), null).f(null, null);

        assertEquals(2, result.applied.size());
        // The first applied entry is the granular signal.
        assertEquals("Google Mobile Ads (Granular Signal)", ((ConsentApplied) result.applied.get(0)).name);
        v3.GranularConsent signal = AdNetworkMediation.granular;
        // Purpose 1 and purposes 1 and 7 are on because both were consented; the pairs 9/10 and
        // 3/4, which are absent from the settings, are off.
        assertTrue(signal.enabled && signal.purpose1 && signal.purposes1And7 && !signal.purposes9And10 && !signal.purposes3And4);
        assertEquals(Boolean.TRUE, AdNetworkMediation.consent);
    }

    /**
     * Field c holds the id and e the consent, as the mapper test also reads them.
     */
    private static TCFPurpose purpose(int id) {
        TCFPurpose purpose = new TCFPurpose();
        purpose.c = id;
        purpose.e = true;
        return purpose;
    }

    /**
     * Matches on field a, the template id, and fails with that id when no consent matches.
     */
    private static UsercentricsServiceConsent find(List consents, String templateId) {
        for (Object o : consents) {
            if (((UsercentricsServiceConsent) o).a.equals(templateId)) {
                return (UsercentricsServiceConsent) o;
            }
        }
        throw new AssertionError(templateId);
    }
}
