// Stands in for the ads SDK's signal generator: it creates the web view signals are collected in
// and reports the outcome to its callback (SignalGeneratorImpl in its Ow role), which retries.
package signals;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.signal.collector.SignalGeneratorImpl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGeneratorService {
    public Context context;
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Creates the web view on the main thread; success or failure goes to the callback. */
    public void initializeWebView() {
        final SignalGeneratorImpl callback = new SignalGeneratorImpl(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            final WebView webView;
            try {
                webView = new WebView(context);
            } catch (Throwable t) {
                callback.u(t);
                return;
            }
            callback.o(new WebViewResult(webView));
        });
    }
}
