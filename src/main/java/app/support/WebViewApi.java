/*
 * Forwards platform WebView and TracingController calls through static methods, returning results
 * unchanged. startTracing is the one wrapper that does more. It adds the config's predefined
 * categories, then its custom included categories, then its tracing mode, to the builder from
 * ConsentHelper.initialize(). It then starts the controller with the built result.
 */
package app.support;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.consent2.ConsentHelper;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewApi {

    /**
     * The platform accepts a suffix only before any WebView is created in the process, and throws
     * IllegalStateException after that.
     */
    public static void setDataDirectorySuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracing(TracingController tracingController, t0.TracingConfig tracingConfig) {
        tracingController.start(ConsentHelper.initialize().addCategories(tracingConfig.predefinedCategories).addCategories(tracingConfig.customIncludedCategories).setTracingMode(tracingConfig.tracingMode).build());
    }

    /**
     * Returns the platform's result, which is false when tracing was not running.
     */
    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }
}
