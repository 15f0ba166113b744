/*
 * Exercises TaggedHolder in several roles, each test building one holder from a tag number plus a
 * target, or from a file, and calling the one method that fits that target. The roles are keyboard
 * control for an editor, a web-message listener that starts and finishes ad sessions, a device-id
 * file, mapping a consent template to ServiceDetails and reflective object construction. A
 * product-query test for GoogleAppStore sits beside them. Robolectric's application, main looper
 * and shadows let the Android services involved run in the JVM.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.drarolix.control.GoogleAppStore;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.zs;
import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.consentmodel.ServiceDetails;
import app.sessions.SessionRegistry;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    /**
     * TemporaryFolder gives each test a fresh directory that is removed afterwards, so the
     * device-id file always starts missing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void productQueriesListEachProductOnceWithItsType() {
        // Two bracketed names share the base "premium"; the expected map has a single premium key,
        // so the bracketed suffix does not reach the query.
        QueryProductDetailsParams params = new GoogleAppStore(null).makeQueryProductDetailsParams(new String[]{"premium[monthly]", "premium[yearly]", "gold"}, "subs");

        // A TreeMap keyed by the first field makes the expected string alphabetical, whatever
        // order the params list holds.
        Map<String, String> products = new TreeMap<>();
        for (QueryProductDetailsParams.Product product : params.a) {
            products.put(product.a, product.b);
        }
        assertEquals("{gold=subs, premium=subs}", products.toString());
    }

    @Test
    public void theKeyboardControllerFocusesTheEditorAndShowsThenHidesTheKeyboard() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        // The window gets focus before the holder asks for the keyboard, as on a visible, focused
        // screen.
        controller.windowFocusChanged(true);
        TaggedHolder keyboard = new TaggedHolder(10);
        // The holder drives whatever view is stored in value; the editor is the activity's content
        // so focus and the input service resolve against a real window.
        keyboard.value = editor;
        InputMethodManager inputMethods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        keyboard.requestContentFocus();
        // Focus and keyboard state are checked only after the main looper drains, so the request
        // may be posted rather than run at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFocused());
        assertTrue(shadowOf(inputMethods).isSoftInputVisible());

        // Hiding is asserted without idling the looper, so hideKeyboard takes effect
        // synchronously.
        keyboard.hideKeyboard();
        assertFalse(shadowOf(inputMethods).isSoftInputVisible());
    }

    @Test
    public void theWebMessageListenerStartsAndFinishesAdSessions() {
        jq service = new jq();
        TaggedHolder listener = new TaggedHolder(0, service);
        HashMap<String, zs> sessions = ((SessionRegistry) service.b).sessions;

        post(listener, "{\"method\":\"startSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        // The session object is taken now because the finishing message removes it from the map.
        zs session = sessions.get("s1");
        post(listener, "{\"method\":\"finishSession\",\"data\":{}}");   // malformed: logged, ignored
        assertFalse(session.finished);
        // Only a finish that names s1 marks that session finished and empties the map.
        post(listener, "{\"method\":\"finishSession\",\"data\":{\"adSessionId\":\"s1\"}}");

        assertTrue(session.finished);
        assertTrue(sessions.isEmpty());
    }

    /** Posts a string message as the WebView does: the message and the reply proxy as boundary handlers. */
    private static void post(TaggedHolder listener, String data) {
        // The message handler answers getPorts with no ports and every other method with the text,
        // so the listener sees a plain string message without ports.
        InvocationHandler message = (proxy, method, args) -> method.getName().equals("getPorts") ? new InvocationHandler[0] : data;
        // The reply proxy calls the Callable it is handed at once, on the calling thread, so the
        // listener's work is done before post returns.
        InvocationHandler replyProxy = (proxy, method, args) -> ((Callable<?>) args[0]).call();
        listener.onPostMessage(null, message, null, true, replyProxy);
    }

    @Test
    public void aStoredDeviceIdIsKeptAndAMissingOneIsWritten() throws Exception {
        File file = new File(folder.getRoot(), "device-id");
        UUID first = UUID.randomUUID();

        // The file does not exist yet, so the first call writes the given UUID and returns it. The
        // second, with a new random UUID, must return the stored one, and a third fresh holder
        // reads it back, so the value comes from the file and not from memory.
        assertEquals(first.toString(), new TaggedHolder(file).persistDeviceId(first));
        assertEquals(first.toString(), new TaggedHolder(file).persistDeviceId(UUID.randomUUID()));
        assertEquals(first.toString(), new TaggedHolder(file).loadDeviceId());
    }

    @Test
    public void aServiceMissingFromTheListIsDescribedFromItsTemplateWithTranslatedLegalBases() {
        // The legal bases "a" and "b" go through a localization holding only "a"; the expected
        // ["A", "b"] shows an untranslated basis passes through unchanged.
        ServiceConsentTemplate template = new ServiceConsentTemplate("t1", "2.0", " ", true, "marketing", null, Arrays.asList("a", "b"), true);

        // An empty service list makes the mapping build the details from the template alone.
        ServiceDetails details = TaggedHolder.mapService(template, Collections.emptyList(), new LegalBasisLocalization(Collections.singletonMap("a", "A")));

        assertEquals("t1", details.templateId);
        assertEquals("2.0", details.version);
        assertEquals(Arrays.asList("A", "b"), details.legalBasis);
        assertEquals("", details.description);
        assertEquals(Boolean.TRUE, details.consentFlag);
    }

    EnumMap<Thread.State, String> byState;

    @Test
    public void objectConstructorsBuildEnumMapsAndReportAFailingConstructorsOwnError() throws Exception {
        // The declared type of byState carries Thread.State, which an EnumMap needs as its key
        // class; it cannot be built from the raw class alone.
        Object map = new TaggedHolder(19, getClass().getDeclaredField("byState").getGenericType()).newInstance();
        ((EnumMap) map).put(Thread.State.NEW, "n");
        assertEquals("{NEW=n}", map.toString());

        try {
            // Failing's constructor throws; the RuntimeException's cause must carry that
            // constructor's own message, not a reflection wrapper's.
            new TaggedHolder(0, Failing.class.getDeclaredConstructor()).newInstance();
            fail();
        } catch (RuntimeException e) {
            assertEquals("no", e.getCause().getMessage());
        }
    }

    /**
     * Package-private no-argument constructor, reached through getDeclaredConstructor, that always
     * throws.
     */
    static class Failing {
        Failing() {
            throw new IllegalStateException("no");
        }
    }
}
