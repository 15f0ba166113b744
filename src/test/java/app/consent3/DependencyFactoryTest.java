/*
 * Checks the consent dependency container's lazy graph. No service is built until its holder's
 * getValue is first called. Building one service pulls in only the services it depends on, and
 * later reads return the same instance. A second test checks DependencyFactory providers chosen by
 * an int tag: each invoke builds a new object, except for tag 13, which hands back a shared one.
 */
package app.consent3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DependencyFactoryTest {
    /** The app's preferences wrappers and foreground flag outlive each test's application. */
    @org.junit.Before
    public void resetPreferencesWrappers() {
        com.drarolix.ctl.util.DebugFlags.instances.clear();
        com.drarolix.ctl.util.DebugFlags.inForeground = false;
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theGraphCreatesEachServiceOnFirstUseAndSharesIt() {
        DependencyContainer container = new DependencyContainer(context, new UsercentricsOptions(), "abc");
        // Both holders start uninitialised, so constructing the container builds nothing by
        // itself.
        assertFalse(container.settingsService.isInitialized());
        assertFalse(container.requestClient.isInitialized());

        settingsservice.SettingsService service = (settingsservice.SettingsService) container.settingsService.getValue();

        // Reading the settings service forced the request client it uses, but not the consent
        // manager, which stays unbuilt.
        assertTrue(container.requestClient.isInitialized());
        assertFalse(container.consentManager.isInitialized());
        // The second read must return the instance built by the first read rather than a new one.
        assertSame(service, container.settingsService.getValue());
        assertSame(container.requestClient(), service.api.requestClient);
        // The id "abc" passed to the container reaches the config loader, so a loaded config
        // reports it as its identifier.
        assertEquals("abc", service.api.configLoader.load().identifier);
        // Without configured domains the resolver gets five empty ones.
        assertEquals("", ((network.UrlResolver) container.networkResolver.getValue()).domains.cdnUrl);
        preferences.PreferencesStorage primary = (preferences.PreferencesStorage) container.preferencesStorage.getValue();
        // assertSame holds because the application context returns one SharedPreferences object
        // per file name, here "usercentrics" in mode 0.
        assertSame(context.getSharedPreferences("usercentrics", 0), primary.preferences);
    }

    @Test
    public void aProviderBuildsANewObjectEachCallExceptTheNetworkConnector() {
        DependencyContainer container = new DependencyContainer(context, new UsercentricsOptions(), "abc");
        // Tag 22 gives a fresh object on every invoke, even from two factories over the same
        // container.
        assertNotSame(new DependencyFactory(container, 22).invoke(), new DependencyFactory(container, 22).invoke());
        // Tag 13 returns the identical object from both factories, so its object is shared through
        // the container rather than built per call.
        assertSame(new DependencyFactory(container, 13).invoke(), new DependencyFactory(container, 13).invoke());
    }
}
