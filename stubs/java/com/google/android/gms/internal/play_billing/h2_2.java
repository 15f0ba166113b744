// Stand-in for Google Play Billing's obfuscated log message h2_2 (com.google.android.gms.internal
// .play_billing): the details of a logged call (the kind of client that made it).
package com.google.android.gms.internal.play_billing;

public final class h2_2 extends MessageLite {
    int clientKind;

    public static g1_2 o() {
        return new g1_2(new h2_2());
    }

    public static void n(h2_2 message, int clientKind) {
        message.clientKind = clientKind;
    }
}
