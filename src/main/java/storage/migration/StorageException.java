/*
 * Exception carrying a message and a cause, kept in its own fields as well as passed to the
 * superclass; the getters return those fields.
 */
package storage.migration;

public final class StorageException extends Exception {

    public final String message;
    public final Throwable cause;

    public StorageException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

}
