// Stand-in for Play Billing's logging transport holder (sends log events unless disabled).
package billinglog;

import com.google.android.gms.internal.play_billing.l2_2;

import support.TransportHandle;

public class BillingLogSink {
    public TransportHandle transport;
    public boolean disabled;

    public BillingLogSink(int kind) {
    }

    public void send(l2_2 event) {
        if (disabled || transport == null) {
            return;
        }
        transport.send(event);
    }
}
