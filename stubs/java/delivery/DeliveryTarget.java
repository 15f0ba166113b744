// Stand-in for datatransport Destination (a backend and the encodings it accepts).
package delivery;

import java.util.Set;

public interface DeliveryTarget {
    Set getSupportedEncodings();
}
