// Stands in for the ads SDK's initialized signal-collection web view.
package signals;

import android.webkit.WebView;

public final class WebViewResult {
    public WebViewResult(final WebView webView) {
    }
}
