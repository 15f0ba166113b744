// Stands in for the crash reporter's storage module (obfuscated name x_2): i provides the session
// store, built on first use.
package com.bugsnag.android;

import android.content.Context;

public final class x_2 {
    /** The session store's provider (c1_2). */
    public final Object i;

    public x_2(final Context context, final X_2 configModule) {
        this.i = new c1_2(context, configModule.c);
    }
}
