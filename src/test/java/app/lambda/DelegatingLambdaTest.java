/*
 * Both tests run in the Robolectric application. The first initialises the consent SDK twice and
 * inspects the shared UsercentricsInstance options and the captured log. The second builds a
 * first-layer layout in a themed context and asks tag 5 for the container. The preference wrappers
 * created during initialisation are static, so they are cleared after each test.
 */
package app.lambda;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarolix.ctl.util.DebugFlags;
import com.usercentrics.sdk.UsercentricsOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import androidx.core.widget.NestedScrollView;

import consentsdk.FontFileReader;
import firstlayer.FirstLayerLayout;
import sdk.UsercentricsInstance;
import theme.ThemedContext;

/** Tag 8, the consent SDK's initialize: a second call warns and starts over with its options; tag 5, the first layer's scroll container. */
@RunWith(RobolectricTestRunner.class)
public class DelegatingLambdaTest {

    @After
    public void dropThePreferenceWrappers() {
        DebugFlags.instances.clear(); // the wrappers hold this test's preferences
    }

    @Test
    public void initializingAgainWarnsAndTakesTheNewOptions() {
        Context context = RuntimeEnvironment.getApplication();
        FontFileReader.initialize(context, new UsercentricsOptions());
        // Drops the logs of the first initialisation, so the warning found below can only come
        // from the second call.
        ShadowLog.clear();
        UsercentricsOptions again = new UsercentricsOptions();

        FontFileReader.initialize(context, again);

        // The stored options must be the very object passed to the second call, not an equal copy.
        assertSame(again, UsercentricsInstance.options);
        // The warning is matched by exact text under the "Usercentrics" log tag.
        assertTrue(ShadowLog.getLogsForTag("Usercentrics").stream().anyMatch(item ->
                item.msg.equals("Initialize is being invoked more than once, make sure this is the intended behaviour.")));
    }

    @Test
    public void theFirstLayerScrollContainerHoldsItsLayout() {
        // An anonymous subclass whose instance initialiser attaches the application as the base
        // context before the layout uses it.
        ThemedContext context = new ThemedContext() {{ attachBaseContext(RuntimeEnvironment.getApplication()); }};
        FirstLayerLayout layout = new FirstLayerLayout(context);

        NestedScrollView scroll = (NestedScrollView) new DelegatingLambda(context, 5, layout).invoke();

        // The layout passed in must sit as the scroll view's first child.
        assertSame(layout, scroll.getChildAt(0));
    }
}
