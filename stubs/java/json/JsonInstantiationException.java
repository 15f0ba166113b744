// Stands in for Gson's JsonIOException thrown when an instance cannot be constructed.
package json;

public final class JsonInstantiationException extends RuntimeException {
    public JsonInstantiationException(final String message) {
        super(message);
    }
}
