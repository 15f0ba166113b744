// Stand-in for the ads SDK's obfuscated logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ts {
    private ts() {
    }

    public static void r(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
