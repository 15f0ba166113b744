// Stands in for the consent SDK's TCF decoding exception.
package errors;

public final class DecodeException extends Exception {
    public DecodeException(String message, int mask) {
        super(message);
    }

    public DecodeException(String message, boolean unused, int mask) {
        super(message);
    }
}
