// Stands in for the crash reporter's provider of the session store (obfuscated name c1_2): the
// store writes under <cache>/bugsnag/sessions.
package com.bugsnag.android;

import android.content.Context;

import com.bugsnag.android.internal.ImmutableConfig;

import java.io.File;

public final class c1_2 extends L0.d_2 {
    private final Context context;
    private final ImmutableConfig config;

    public c1_2(final Context context, final ImmutableConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public Object e() {
        return new E0_2(new File(new File(context.getCacheDir(), "bugsnag"), "sessions"), config.s);
    }
}
