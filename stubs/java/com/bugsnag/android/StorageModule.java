// Stands in for the crash reporter's storage module: sessionStoreProvider provides the session
// store, built on first use.
package com.bugsnag.android;

import android.content.Context;

public final class StorageModule {
    /** The session store's provider (SessionStoreProvider). */
    public final Object sessionStoreProvider;

    public StorageModule(final Context context, final ConfigModule configModule) {
        this.sessionStoreProvider = new SessionStoreProvider(context, configModule.immutableConfig);
    }
}
