// Stands in for a lifecycle-aware listener host: its registry of observer callbacks.
package listeners;

import registry.ListenerRegistry;

public class ListenerHost {
    public final Object registry = new ListenerRegistry();
}
