// Stand-in for Google Play Billing's obfuscated protobuf-lite message builder
// (com.google.android.gms.internal.play_billing.g1_2). b is the message being built; d() makes it
// writable again (a copy) after it was built, b() builds it.
package com.google.android.gms.internal.play_billing;

public class g1_2 {
    public Object b;
    private boolean built;

    g1_2(MessageLite message) {
        this.b = message;
    }

    public final void d() {
        if (built) {
            b = ((MessageLite) b).copy();
            built = false;
        }
    }

    public final Object b() {
        built = true;
        return b;
    }
}
