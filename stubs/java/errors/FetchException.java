// Stands in for the consent SDK's network fetch failure.
package errors;

public class FetchException extends Exception {
    public FetchException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
