// Stand-in for Google Play Billing's obfuscated log message T1_2 (com.google.android.gms.internal
// .play_billing): a failed billing call (result, api type, details).
package com.google.android.gms.internal.play_billing;

public final class T1_2 extends MessageLite {
    X1_2 result;
    int apiType;
    h2_2 details;

    public static S1_2 r() {
        return new S1_2(new T1_2());
    }

    public static void p(T1_2 message, h2_2 details) {
        message.details = details;
    }
}
