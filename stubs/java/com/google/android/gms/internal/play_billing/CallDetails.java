// Stand-in for Google Play Billing's log message (com.google.android.gms.internal
// .play_billing): the details of a logged call (the kind of client that made it).
package com.google.android.gms.internal.play_billing;

public final class CallDetails extends MessageLite {
    int clientKind;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CallDetails());
    }

    public static void setClientKind(CallDetails message, int clientKind) {
        message.clientKind = clientKind;
    }
}
