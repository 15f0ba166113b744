// Stand-in for Google Play Billing's obfuscated log message X1_2 (com.google.android.gms.internal
// .play_billing): the result of a billing call (response code, debug message, failure reason).
package com.google.android.gms.internal.play_billing;

public final class X1_2 extends MessageLite {
    int responseCode;
    String debugMessage = "";
    int reason;

    public static W1_2 r() {
        return new W1_2(new X1_2());
    }

    public static void o(X1_2 message, String debugMessage) {
        message.debugMessage = debugMessage;
    }
}
