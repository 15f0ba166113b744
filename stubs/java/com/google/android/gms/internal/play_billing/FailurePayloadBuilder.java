// Stand-in for Google Play Billing's builder (com.google.android.gms.internal
// .play_billing) of the FailurePayload message.
package com.google.android.gms.internal.play_billing;

public final class FailurePayloadBuilder extends MessageBuilder {
    FailurePayloadBuilder(FailurePayload message) {
        super(message);
    }

    /** Sets the result, built from its builder. */
    public void setResult(CallResultBuilder resultBuilder) {
        copyOnWrite();
        ((FailurePayload) instance).result = (CallResult) resultBuilder.build();
    }

    /** Sets the api type. */
    public void setApiType(int apiType) {
        copyOnWrite();
        ((FailurePayload) instance).apiType = apiType;
    }
}
