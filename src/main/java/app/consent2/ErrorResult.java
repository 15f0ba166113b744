/*
 * Failure outcome of a UI result, carrying the throwable that caused it.
 */
package app.consent2;

public final class ErrorResult extends UiResult {
    public final Throwable cause;

    public ErrorResult(Throwable cause) {
        this.cause = cause;
    }
}
