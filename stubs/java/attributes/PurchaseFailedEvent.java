// Stands in for a consent SDK object (misnamed) pairing an attribute store with a flag.
package attributes;

public final class PurchaseFailedEvent {
    public final Object store;
    public final Object flags;

    public PurchaseFailedEvent(AttributeStore store, FlagHolder flags) {
        this.store = store;
        this.flags = flags;
    }
}
