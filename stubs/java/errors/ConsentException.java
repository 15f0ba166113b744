// Stands in for the consent SDK's internal exception (wraps the cause of a failed step).
package errors;

public class ConsentException extends RuntimeException {
    public ConsentException(String message, Throwable cause) {
        super(message, cause);
    }
}
