// Stand-in for Google Play Billing's builder of the log payload of a successful call.
package J0;

import com.google.android.gms.internal.play_billing.MessageBuilder;
import com.google.android.gms.internal.play_billing.SuccessPayload;

public final class SuccessPayloads {
    /** The success payload for the given api type. */
    public static SuccessPayload forApi(int apiType) {
        MessageBuilder builder = SuccessPayload.newBuilder();
        builder.copyOnWrite();
        SuccessPayload.setApiType((SuccessPayload) builder.instance, apiType);
        return (SuccessPayload) builder.build();
    }
}
