// Stand-in for the ads SDK's obfuscated web-view session (a: finish).
package com.google.android.gms.internal.ads;

public class zs {
    public boolean finished;

    public zs(String adSessionId) {
    }

    public void a() {
        finished = true;
    }
}
