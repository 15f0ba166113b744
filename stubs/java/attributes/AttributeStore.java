// Stands in for the consent SDK's attribute store: the current attributes in an atomic slot.
package attributes;

import java.util.concurrent.atomic.AtomicReference;

public final class AttributeStore {
    public final AtomicReference current;

    public AttributeStore(Attributes initial) {
        this.current = new AtomicReference(initial);
    }
}
