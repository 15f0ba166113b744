// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); builds a TransportContext.
package contexts;

import priority.Priority;

import transport.TransportContext;

public final class TransportContextBuilder {
    public String name;
    public byte[] extras;
    public Priority priority;

    public TransportContextBuilder setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.name = name;
        return this;
    }

    public TransportContext build() {
        if (name == null || priority == null) {
            throw new IllegalStateException("Missing required properties: " + (name == null ? "backendName " : "")
                    + (priority == null ? "priority" : ""));
        }
        return new TransportContext(name, extras, priority);
    }
}
