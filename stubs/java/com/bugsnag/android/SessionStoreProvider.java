// Stands in for the crash reporter's provider of the session store: the
// store writes under <cache>/bugsnag/sessions.
package com.bugsnag.android;

import android.content.Context;

import com.bugsnag.android.internal.ImmutableConfig;

import java.io.File;

public final class SessionStoreProvider extends L0.Provider {
    private final Context context;
    private final ImmutableConfig config;

    public SessionStoreProvider(final Context context, final ImmutableConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public Object build() {
        return new SessionStore(new File(new File(context.getCacheDir(), "bugsnag"), "sessions"), config.logger);
    }
}
