// Stands in for the crash reporter's config module (obfuscated name X_2): c is the immutable
// configuration the client's parts are built with.
package com.bugsnag.android;

import com.bugsnag.android.internal.ImmutableConfig;

public final class X_2 {
    public final ImmutableConfig c;

    public X_2(final u0.j_2 config) {
        this.c = new ImmutableConfig(config.b);
    }
}
