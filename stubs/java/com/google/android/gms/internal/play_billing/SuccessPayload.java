// Stand-in for Google Play Billing's log message (com.google.android.gms.internal
// .play_billing): a successful billing call (api type, details).
package com.google.android.gms.internal.play_billing;

public final class SuccessPayload extends MessageLite {
    int apiType;
    CallDetails details;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SuccessPayload());
    }

    public static void setApiType(SuccessPayload message, int apiType) {
        message.apiType = apiType;
    }

    public static void setDetails(SuccessPayload message, CallDetails details) {
        message.details = details;
    }
}
