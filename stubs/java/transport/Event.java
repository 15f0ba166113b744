// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); one logged event: its transport name, payload and metadata.
package transport;

import events.EventBuilder;

import java.util.Collections;
import java.util.Map;

public final class Event {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public Event(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(transportName, payload, metadata);
    }
}
