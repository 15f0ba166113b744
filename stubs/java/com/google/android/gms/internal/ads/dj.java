// Stand-in for the ads SDK's obfuscated ad core (keeps the event callback and the last error).
package com.google.android.gms.internal.ads;

import app.adclient.AdEventCallback;

public class dj implements IC {
    public AdEventCallback callback;
    public Ix lastError;

    public void p1(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void n1(Ix error) {
        this.lastError = error;
    }
}
