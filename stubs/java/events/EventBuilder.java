// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); builds an Event.
package events;

import java.util.HashMap;
import java.util.Map;

import transport.Event;

public final class EventBuilder {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata;

    public EventBuilder(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public Event build() {
        return new Event(transportName, payload, metadata);
    }
}
