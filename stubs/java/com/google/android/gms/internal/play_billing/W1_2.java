// Stand-in for Google Play Billing's obfuscated builder W1_2 (com.google.android.gms.internal
// .play_billing) of the X1_2 result message.
package com.google.android.gms.internal.play_billing;

public final class W1_2 extends g1_2 {
    W1_2(X1_2 message) {
        super(message);
    }

    /** Sets the response code. */
    public void e(int responseCode) {
        d();
        ((X1_2) b).responseCode = responseCode;
    }

    /** Sets the failure reason. */
    public void f(int reason) {
        d();
        ((X1_2) b).reason = reason;
    }
}
