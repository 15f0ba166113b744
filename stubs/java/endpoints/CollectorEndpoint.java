// Stand-in for datatransport CCTDestination (the log collector backend; accepts proto and json).
package endpoints;

import java.util.LinkedHashSet;
import java.util.Set;

import delivery.DeliveryTarget;
import encoding.PayloadEncoding;

public final class CollectorEndpoint implements DeliveryTarget {
    public static final CollectorEndpoint INSTANCE = new CollectorEndpoint();

    private CollectorEndpoint() {
    }

    @Override
    public Set getSupportedEncodings() {
        Set set = new LinkedHashSet();
        set.add(new PayloadEncoding("proto"));
        set.add(new PayloadEncoding("json"));
        return set;
    }
}
