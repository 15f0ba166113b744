// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); uploads stored events; holds the store and the drop counter it reports to.
package upload;

import eventstore.EventStore;

public final class Uploader {
    public EventStore eventStore;
    public EventStore dropCounter;
}
