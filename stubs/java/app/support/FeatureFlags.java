// Stand-in for androidx.webkit WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER (an API-P-independent feature known only through the WebView APK's feature list).
package app.support;

public final class FeatureFlags extends BuildGate {
    public static final FeatureFlags instance = new FeatureFlags("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");

    public FeatureFlags(String key, String tag) {
        super(key, tag);
    }

    @Override
    public boolean isAvailable() {
        return isEnabled();
    }
}
