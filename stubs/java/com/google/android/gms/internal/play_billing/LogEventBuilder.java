// Stand-in for Google Play Billing's builder (com.google.android.gms.internal
// .play_billing) of the LogEvent.
package com.google.android.gms.internal.play_billing;

public final class LogEventBuilder extends MessageBuilder {
    LogEventBuilder(LogEvent event) {
        super(event);
    }

    /** Sets the client info. */
    public void setClientInfo(ClientInfo clientInfo) {
        copyOnWrite();
        ((LogEvent) instance).clientInfo = clientInfo;
    }
}
