// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); the backend name, extras and priority that events are sent with.
package transport;

import contexts.TransportContextBuilder;

import priority.Priority;

public final class TransportContext {
    public final String name;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String name, byte[] extras, Priority priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        TransportContextBuilder builder = new TransportContextBuilder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }
}
