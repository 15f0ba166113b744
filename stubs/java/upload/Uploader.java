// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); uploads stored events; holds the store and the drop counter it reports to.
package upload;

import eventstore.EventStore;

public final class Uploader {
    public final EventStore eventStore;
    public final EventStore dropCounter;

    public Uploader(EventStore eventStore, EventStore dropCounter) {
        this.eventStore = eventStore;
        this.dropCounter = dropCounter;
    }
}
