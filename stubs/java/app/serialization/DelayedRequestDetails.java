// Stand-in for Gson's JsonIOException.
package app.serialization;

/**
 * Extends RuntimeException directly, while Gson's JsonIOException extends JsonParseException.
 */
public class DelayedRequestDetails extends RuntimeException {
    public DelayedRequestDetails(String message) {
        super(message);
    }
}
