// Stand-in for Google Play Billing's obfuscated builder S1_2 (com.google.android.gms.internal
// .play_billing) of the T1_2 failure message.
package com.google.android.gms.internal.play_billing;

public final class S1_2 extends g1_2 {
    S1_2(T1_2 message) {
        super(message);
    }

    /** Sets the result, built from its builder. */
    public void e(W1_2 resultBuilder) {
        d();
        ((T1_2) b).result = (X1_2) resultBuilder.b();
    }

    /** Sets the api type. */
    public void f(int apiType) {
        d();
        ((T1_2) b).apiType = apiType;
    }
}
