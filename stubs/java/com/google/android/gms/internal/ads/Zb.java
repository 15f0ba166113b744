// Stands in for the ads SDK's static ad loader (obfuscated name Zb). No ad network is asked: the
// load ends on the main thread with "no fill".
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.LoadCallback;

public final class Zb {
    private final int format;

    public Zb(final Context context, final int format, final Object data) {
        this.format = format;
    }

    public void l(final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("No fill (format " + format + ")"));
    }
}
