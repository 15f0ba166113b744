/*
 * Writes a variant into the tracker's storage under ui_variant. It then invokes two ConsentLambda
 * kind 20 objects over one VariantModel: the first must return the stored value, the second
 * "predefined".
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import app.consent2.SdkContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.VariantTracker;

import variant.VariantModel;
import variant.VariantRepository;

@RunWith(RobolectricTestRunner.class)
public class BannerVariantTest {
    /** The app's preferences wrappers and foreground flag outlive each test's application. */
    @org.junit.Before
    public void resetPreferencesWrappers() {
        com.drarolix.ctl.util.DebugFlags.instances.clear();
        com.drarolix.ctl.util.DebugFlags.inForeground = false;
    }

    @Test
    public void theShownVariantIsRememberedAndReadBackOnce() {
        SdkContainer container = new SdkContainer(RuntimeEnvironment.getApplication());
        // The tracker comes from a container built on this test's Robolectric application.
        VariantTracker tracker = (VariantTracker) container.variantTracker.getValue();
        // As the banner records the variant it shows (ActionCallback kind 1).
        tracker.storage.put("ui_variant", "POPUP_CENTER");
        VariantModel model = new VariantModel(new VariantRepository(tracker.storage, new Object()));

        // Two fresh lambdas share the model, so the change between the two calls lies in the model
        // or its storage, not in a lambda.
        assertEquals("POPUP_CENTER", new ConsentLambda(20, model).invoke());
        assertEquals("predefined", new ConsentLambda(20, model).invoke());
    }
}
