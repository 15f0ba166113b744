// Stands in for the consent SDK's error type handed to the failure callback of whenReady
// (com.usercentrics.sdk.errors.UsercentricsError).
package errors;

public class ConsentError extends Exception {
    public ConsentError(String message, Throwable cause) {
        super(message, cause);
    }
}
