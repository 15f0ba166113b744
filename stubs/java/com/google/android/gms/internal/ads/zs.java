// Stand-in for the ads SDK's obfuscated web-view session (a: finish).
package com.google.android.gms.internal.ads;

public class zs {
    public final String adSessionId;
    public boolean finished;

    public zs(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public void a() {
        finished = true;
    }
}
