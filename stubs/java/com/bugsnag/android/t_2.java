// Stand-in for the crash reporter's obfuscated ConnectivityApi24 network callback (tells the change callback of gained and lost networks).
package com.bugsnag.android;

import android.net.ConnectivityManager;
import android.net.Network;

public class t_2 extends ConnectivityManager.NetworkCallback {
    public final n callback;

    public t_2(n callback) {
        this.callback = callback;
    }

    @Override
    public void onAvailable(Network network) {
        if (callback != null) {
            callback.a(true);
        }
    }

    @Override
    public void onLost(Network network) {
        if (callback != null) {
            callback.a(false);
        }
    }
}
