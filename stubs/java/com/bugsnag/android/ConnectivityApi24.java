// Stand-in for the crash reporter's ConnectivityApi24 network callback (tells the change callback of gained and lost networks).
package com.bugsnag.android;

import android.net.ConnectivityManager;
import android.net.Network;

public class ConnectivityApi24 extends ConnectivityManager.NetworkCallback {
    public final NetworkChangeCallback callback;

    public ConnectivityApi24(NetworkChangeCallback callback) {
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
