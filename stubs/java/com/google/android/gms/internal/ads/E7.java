// Stands in for the ads SDK's flag definitions (obfuscated name E7).
package com.google.android.gms.internal.ads;

import android.content.Context;

import flags.FlagRegistry;

public final class E7 {
    /** Retry the signal generator's web view initialization. */
    public static final A7 n9 = new A7("gads:sg_webview_init_retry:enabled", Boolean.TRUE);
    /** How many times the initialization is retried. */
    public static final A7 o9 = new A7("gads:sg_webview_init_retry:count", 3);
    /** Load static ads on a background thread. */
    public static final A7 La = new A7("gads:static_ad_background_load:enabled", Boolean.FALSE);

    private E7() {
    }

    /** Loads the flag overrides stored on this device. */
    public static void a(final Context context) {
        FlagRegistry.instance.store.load(context);
    }
}
