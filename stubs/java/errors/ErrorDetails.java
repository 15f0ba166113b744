// Stands in for the consent SDK's error details.
package errors;

public final class ErrorDetails {
    public final String message;
    public final Throwable cause;

    public ErrorDetails(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
