// Stands in for protobuf-lite's UninitializedMessageException.
package com.google.protobuf;

public final class UninitializedMessageException extends RuntimeException {
    /**
     * Takes no argument in this stub, unlike protobuf, whose constructors take the message or the
     * list of missing field names.
     */
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
