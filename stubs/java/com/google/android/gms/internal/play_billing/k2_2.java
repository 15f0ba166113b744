// Stand-in for Google Play Billing's obfuscated builder k2_2 (com.google.android.gms.internal
// .play_billing) of the l2_2 log event.
package com.google.android.gms.internal.play_billing;

public final class k2_2 extends g1_2 {
    k2_2(l2_2 event) {
        super(event);
    }

    /** Sets the client info. */
    public void e(d2_2 clientInfo) {
        d();
        ((l2_2) b).clientInfo = clientInfo;
    }
}
