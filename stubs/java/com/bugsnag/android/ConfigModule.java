// Stands in for the crash reporter's config module: immutableConfig is the immutable
// configuration the client's parts are built with.
package com.bugsnag.android;

import com.bugsnag.android.internal.ImmutableConfig;

public final class ConfigModule {
    public final ImmutableConfig immutableConfig;

    public ConfigModule(final u0.Configuration config) {
        this.immutableConfig = new ImmutableConfig(config.impl);
    }
}
