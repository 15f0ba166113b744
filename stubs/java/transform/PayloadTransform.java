// Stand-in for datatransport Transformer (turns an event into its wire payload; the kind picks the format).
package transform;

public final class PayloadTransform {
    public PayloadTransform(int kind) {
    }

    // The payload of an event is its text form.
    public Object apply(Object event) {
        return String.valueOf(event);
    }
}
