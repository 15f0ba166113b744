// Stands in for the consent SDK's exception type (message plus cause).
package app.failure;

public class SdkException extends RuntimeException {
    public SdkException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
