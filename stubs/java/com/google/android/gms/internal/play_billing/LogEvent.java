// Stand-in for Google Play Billing's log event (com.google.android.gms.internal
// .play_billing): the client info and one payload (failure, success, purchase event, state or
// error) that the billing logger sends.
package com.google.android.gms.internal.play_billing;

public final class LogEvent extends MessageLite {
    ClientInfo clientInfo;
    MessageLite payload;

    public static LogEventBuilder newBuilder() {
        return new LogEventBuilder(new LogEvent());
    }

    public static void setFailure(LogEvent event, FailurePayload failure) {
        event.payload = failure;
    }

    public static void setSuccess(LogEvent event, SuccessPayload success) {
        event.payload = success;
    }

    public static void p(LogEvent event, Z1_2 purchaseEvent) {
        event.payload = purchaseEvent;
    }

    public static void r(LogEvent event, o2 purchaseState) {
        event.payload = purchaseState;
    }

    public static void s(LogEvent event, p2_2 purchaseError) {
        event.payload = purchaseError;
    }

    // The event's text form, which the logger's transport delivers.
    @Override
    public String toString() {
        return "BillingLog{" + clientInfo.packageName + ": " + payload.getClass().getSimpleName() + "}";
    }
}
