// Stands in for the consent SDK's error event.
package errors;

public final class ErrorEvent {
    public ErrorEvent(ErrorDetails details) {
    }
}
