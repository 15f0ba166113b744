// Stand-in for Google Play Billing's obfuscated log event l2_2 (com.google.android.gms.internal
// .play_billing): the client info and one payload (failure, success, purchase event, state or
// error) that the billing logger sends.
package com.google.android.gms.internal.play_billing;

public final class l2_2 extends MessageLite {
    d2_2 clientInfo;
    MessageLite payload;

    public static k2_2 t() {
        return new k2_2(new l2_2());
    }

    public static void n(l2_2 event, T1_2 failure) {
        event.payload = failure;
    }

    public static void o(l2_2 event, V1_2 success) {
        event.payload = success;
    }

    public static void p(l2_2 event, Z1_2 purchaseEvent) {
        event.payload = purchaseEvent;
    }

    public static void r(l2_2 event, o2 purchaseState) {
        event.payload = purchaseState;
    }

    public static void s(l2_2 event, p2_2 purchaseError) {
        event.payload = purchaseError;
    }

    // The event's text form, which the logger's transport delivers.
    @Override
    public String toString() {
        return "BillingLog{" + clientInfo.packageName + ": " + payload.getClass().getSimpleName() + "}";
    }
}
