// Stands in for the consent SDK's TCF fetch failure.
package consent;

public final class TcfFetchException extends Exception {
    public TcfFetchException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
