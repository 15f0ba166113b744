// Stands in for protobuf-lite's MessageLite (obfuscated name F).
package com.google.protobuf;

public abstract class F {
    /** Whether every required field is set; proto3 messages have none. */
    public boolean isInitialized() {
        return true;
    }
}
