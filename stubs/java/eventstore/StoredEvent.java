// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); an event with its row id and context.
package eventstore;

import transport.Event;
import transport.TransportContext;

public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final Event event;

    public StoredEvent(long id, TransportContext context, Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
