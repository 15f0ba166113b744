// Stand-in for datatransport TransportRuntime (keeps the delivered events of this process).
package delivery;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import endpoints.CollectorEndpoint;
import support.TransportHandle;

public final class DeliveryRuntime {
    private static volatile DeliveryRuntime instance;

    // Payloads handed over, in order.
    public final List<Object> delivered = Collections.synchronizedList(new ArrayList<>());

    private DeliveryRuntime(Context context) {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (DeliveryRuntime.class) {
                if (instance == null) {
                    instance = new DeliveryRuntime(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
    }

    public static DeliveryRuntime getInstance() {
        DeliveryRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    // A factory handle for the endpoint: it knows the endpoint's encodings but sends nothing itself.
    public TransportHandle newFactory(CollectorEndpoint endpoint) {
        return new TransportHandle(endpoint, null, null, this);
    }

    public void deliver(TransportHandle transport, Object payload) {
        // Only records the payload, whereas the real TransportRuntime schedules the event for
        // upload through its scheduler.
        delivered.add(payload);
    }
}
