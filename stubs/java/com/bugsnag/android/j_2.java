// Stands in for the crash reporter's facade (obfuscated name j_2) that R8 merged with its helpers.
package com.bugsnag.android;

public final class j_2 {
    /** Guards the start of the client. */
    public static final Object a = new Object();

    /** The client, set once by the application's start. */
    public static volatile Client b;

    private j_2() {
    }

    /**
     * Reads the configuration from the manifest's meta-data (keys "com.bugsnag.android.*"). The
     * API key is required; a missing one throws.
     */
    public static u0.Configuration j(final android.os.Bundle metaData) {
        final String prefix = "com.bugsnag.android.";
        final String apiKey = metaData == null ? null : metaData.getString(prefix + "API_KEY");
        if (apiKey == null || apiKey.trim().isEmpty()) {
            throw new IllegalArgumentException("No Bugsnag API key set");
        }
        final ConfigInternal impl = new ConfigInternal(apiKey);
        // Only three optional keys are read after the API key, unlike Bugsnag's own manifest
        // loading, which reads many more settings.
        impl.releaseStage = metaData.getString(prefix + "RELEASE_STAGE", impl.releaseStage);
        impl.appVersion = metaData.getString(prefix + "APP_VERSION", impl.appVersion);
        impl.maxBreadcrumbs = metaData.getInt(prefix + "MAX_BREADCRUMBS", impl.maxBreadcrumbs);
        return new u0.Configuration(impl);
    }

    /** The started client. */
    public static Client e() {
        final Client client = b;
        if (client == null) {
            throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
        }
        return client;
    }

    /** Leaves a breadcrumb on the started client; before the start it is only logged. */
    public static void i(final String message) {
        final Client client = b;
        if (client == null) {
            new Logger().warn("Bugsnag not started: breadcrumb dropped: " + message);
            return;
        }
        client.leaveBreadcrumb(message, null);
    }

    /** True when the value is null, i.e. it must not be set on the reporter's model. */
    public static boolean b(final Object value) {
        return value == null;
    }
}
