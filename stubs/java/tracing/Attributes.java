// Stand-in for the performance-monitoring SDK's span attributes (renamed into the invented package
// "tracing"): named values attached to a span.
package tracing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Attributes {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void set(String name, String value) {
        synchronized (values) {
            values.put(name, value);
        }
    }
}
