// Stands in for the consent SDK's error value handed to failure callbacks; it wraps an SdkException.
package app.failure;

public final class SdkError {
    public final SdkException exception;

    public SdkError(final SdkException exception) {
        this.exception = exception;
    }

    public String getMessage() {
        return exception.getMessage();
    }
}
