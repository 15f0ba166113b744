// Stands in for the consent SDK's error event.
package errors;

public final class ErrorEvent {
    public final ErrorDetails details;

    public ErrorEvent(ErrorDetails details) {
        this.details = details;
    }
}
