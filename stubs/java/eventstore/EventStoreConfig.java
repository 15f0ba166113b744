// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); limits of the event store.
package eventstore;

public final class EventStoreConfig {
    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
