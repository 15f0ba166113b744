// Stand-in for the crash reporter's obfuscated ConfigInternal (api key and settings; r: its logger).
package com.bugsnag.android;

public class r_2 {
    public final String apiKey;
    public q0_2 r = new q0_2();
    /** Release stage written into each report ("production" unless the manifest names one). */
    public String releaseStage = "production";
    /** App version written into each report; null means the package's version name. */
    public String appVersion;
    /** Breadcrumbs kept for the next report; the oldest go first. */
    public int maxBreadcrumbs = 100;
    /** persistUser: the user set on the client is kept across launches. */
    public boolean j;
    /** Plugins loaded by the client when it starts. */
    public final java.util.Set<Object> G = new java.util.LinkedHashSet<>();
    /** Metadata written into each report. */
    public final v0_2 d = new v0_2();

    public r_2(String apiKey) {
        this.apiKey = apiKey;
    }
}
