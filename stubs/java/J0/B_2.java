// Stand-in for Google Play Billing's obfuscated J0.B_2: builds the log payload of a successful
// call.
package J0;

import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.g1_2;

public final class B_2 {
    /** The success payload for the given api type. */
    public static V1_2 d(int apiType) {
        g1_2 builder = V1_2.q();
        builder.d();
        V1_2.p((V1_2) builder.b, apiType);
        return (V1_2) builder.b();
    }
}
