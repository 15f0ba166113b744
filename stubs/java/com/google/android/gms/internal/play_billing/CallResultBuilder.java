// Stand-in for Google Play Billing's builder (com.google.android.gms.internal
// .play_billing) of the CallResult message.
package com.google.android.gms.internal.play_billing;

public final class CallResultBuilder extends MessageBuilder {
    CallResultBuilder(CallResult message) {
        super(message);
    }

    /** Sets the response code. */
    public void setResponseCode(int responseCode) {
        copyOnWrite();
        ((CallResult) instance).responseCode = responseCode;
    }

    /** Sets the failure reason. */
    public void setReason(int reason) {
        copyOnWrite();
        ((CallResult) instance).reason = reason;
    }
}
