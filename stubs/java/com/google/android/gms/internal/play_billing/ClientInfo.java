// Stand-in for Google Play Billing's log message (com.google.android.gms.internal
// .play_billing): the client info that heads every billing log event (the app's package).
package com.google.android.gms.internal.play_billing;

public final class ClientInfo extends MessageLite {
    final String packageName;

    public ClientInfo(String packageName) {
        this.packageName = packageName;
    }
}
