// Stand-in for Google Play Billing's log message (com.google.android.gms.internal
// .play_billing): the result of a billing call (response code, debug message, failure reason).
package com.google.android.gms.internal.play_billing;

public final class CallResult extends MessageLite {
    int responseCode;
    String debugMessage = "";
    int reason;

    public static CallResultBuilder newBuilder() {
        return new CallResultBuilder(new CallResult());
    }

    public static void setDebugMessage(CallResult message, String debugMessage) {
        message.debugMessage = debugMessage;
    }
}
