// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); one metadata entry of a stored event.
package eventstore;

public final class Metadata {
    public final String key;
    public final String value;

    public Metadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
