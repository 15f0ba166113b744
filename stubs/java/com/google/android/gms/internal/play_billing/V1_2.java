// Stand-in for Google Play Billing's obfuscated log message V1_2 (com.google.android.gms.internal
// .play_billing): a successful billing call (api type, details).
package com.google.android.gms.internal.play_billing;

public final class V1_2 extends MessageLite {
    int apiType;
    h2_2 details;

    public static g1_2 q() {
        return new g1_2(new V1_2());
    }

    public static void p(V1_2 message, int apiType) {
        message.apiType = apiType;
    }

    public static void n(V1_2 message, h2_2 details) {
        message.details = details;
    }
}
