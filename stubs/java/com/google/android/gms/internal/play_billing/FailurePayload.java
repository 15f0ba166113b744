// Stand-in for Google Play Billing's log message (com.google.android.gms.internal
// .play_billing): a failed billing call (result, api type, details).
package com.google.android.gms.internal.play_billing;

public final class FailurePayload extends MessageLite {
    CallResult result;
    int apiType;
    CallDetails details;

    public static FailurePayloadBuilder newBuilder() {
        return new FailurePayloadBuilder(new FailurePayload());
    }

    public static void setDetails(FailurePayload message, CallDetails details) {
        message.details = details;
    }
}
