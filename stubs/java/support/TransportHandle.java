// Stand-in for datatransport TransportFactory/Transport (a destination, an encoding and a transformer over the runtime).
package support;

import java.util.Set;

import delivery.DeliveryRuntime;
import delivery.DeliveryTarget;
import encoding.PayloadEncoding;
import transform.PayloadTransform;

public class TransportHandle {
    public final Object supportedEncodings;
    public final Object destination;
    public final Object runtime;
    public final PayloadEncoding encoding;
    public final PayloadTransform transform;

    public TransportHandle(DeliveryTarget destination, PayloadEncoding encoding, PayloadTransform transform, DeliveryRuntime runtime) {
        this.destination = destination;
        this.supportedEncodings = destination.getSupportedEncodings();
        this.encoding = encoding;
        this.transform = transform;
        this.runtime = runtime;
    }

    public void send(Object event) {
        // The encoding check runs on every send here, while datatransport's factory rejects an
        // unsupported encoding when the transport is created.
        if (encoding != null && !((Set) supportedEncodings).contains(encoding)) {
            throw new IllegalArgumentException(encoding + " is not supported");
        }
        Object payload = transform != null ? transform.apply(event) : event;
        ((DeliveryRuntime) runtime).deliver(this, payload);
    }
}
