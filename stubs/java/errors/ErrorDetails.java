// Stands in for the consent SDK's error details.
package errors;

public final class ErrorDetails {
    public ErrorDetails(String message, Throwable cause) {
    }
}
