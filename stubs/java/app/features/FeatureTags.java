// Stand-in for androidx.webkit WebViewGlueCommunicator's WebView APK feature list (this host has no WebView provider, so none).
package app.features;

public final class FeatureTags {
    private static final String[] NONE = new String[0];

    private FeatureTags() {
    }

    public static String[] getAll() {
        return NONE.clone();
    }
}
