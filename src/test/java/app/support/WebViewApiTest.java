/*
 * Checks that WebViewApi.startTracing turns the app's own tracing config into an
 * android.webkit.TracingConfig with the same predefined categories, custom categories and mode,
 * and hands it to the controller's start.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.webkit.TracingConfig;
import android.webkit.TracingController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class WebViewApiTest {
    @Test
    public void tracingStartsWithTheGivenCategoriesAndMode() {
        // One-element array so the anonymous controller can record the config it receives, since
        // locals captured by an inner class must be effectively final.
        TracingConfig[] started = new TracingConfig[1];
        TracingController controller = new TracingController() {
            @Override
            public void start(TracingConfig config) {
                started[0] = config;
            }

            // stop and isTracing only complete the abstract class; only the start call is recorded
            // and checked.
            @Override
            public boolean stop(OutputStream out, Executor executor) {
                return false;
            }

            @Override
            public boolean isTracing() {
                return false;
            }
        };

        WebViewApi.startTracing(controller, new t0.TracingConfig(TracingConfig.CATEGORIES_WEB_DEVELOPER, Arrays.asList("blink", "v8"), TracingConfig.RECORD_CONTINUOUSLY));

        assertEquals(TracingConfig.CATEGORIES_WEB_DEVELOPER, started[0].getPredefinedCategories());
        assertEquals(Arrays.asList("blink", "v8"), started[0].getCustomIncludedCategories());
        assertEquals(TracingConfig.RECORD_CONTINUOUSLY, started[0].getTracingMode());
    }
}
