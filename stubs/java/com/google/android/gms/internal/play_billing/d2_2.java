// Stand-in for Google Play Billing's obfuscated log message d2_2 (com.google.android.gms.internal
// .play_billing): the client info that heads every billing log event (the app's package).
package com.google.android.gms.internal.play_billing;

public final class d2_2 extends MessageLite {
    final String packageName;

    public d2_2(String packageName) {
        this.packageName = packageName;
    }
}
