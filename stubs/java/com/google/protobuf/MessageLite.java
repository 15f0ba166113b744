// Stands in for protobuf-lite's MessageLite.
package com.google.protobuf;

public abstract class MessageLite {
    /** Whether every required field is set; proto3 messages have none. */
    public boolean isInitialized() {
        // Fixed true in this stub, whereas protobuf-lite has each message check its own required
        // fields.
        return true;
    }
}
