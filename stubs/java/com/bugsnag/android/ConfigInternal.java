// Stand-in for the crash reporter's ConfigInternal (api key and settings, and its logger).
package com.bugsnag.android;

public class ConfigInternal {
    public final String apiKey;
    public Logger logger = new Logger();
    /** Release stage written into each report ("production" unless the manifest names one). */
    public String releaseStage = "production";
    /** App version written into each report; null means the package's version name. */
    public String appVersion;
    /** Breadcrumbs kept for the next report; the oldest go first. */
    public int maxBreadcrumbs = 100;
    /** The user set on the client is kept across launches. */
    public boolean persistUser;
    /** Plugins loaded by the client when it starts. */
    public final java.util.Set<Object> plugins = new java.util.LinkedHashSet<>();
    /** Metadata written into each report. */
    public final MetadataState metadataState = new MetadataState();

    public ConfigInternal(String apiKey) {
        this.apiKey = apiKey;
    }
}
