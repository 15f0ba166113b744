// Stand-in for Play Billing's logging transport holder (sends log events unless disabled).
package billinglog;

import com.google.android.gms.internal.play_billing.LogEvent;

import support.TransportHandle;

public class BillingLogSink {
    public TransportHandle transport;
    public boolean disabled;

    public BillingLogSink(int kind) {
    }

    public void send(LogEvent event) {
        if (disabled || transport == null) {
            return;
        }
        transport.send(event);
    }
}
