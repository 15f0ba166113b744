// Stand-in helper for Google Play Billing's protobuf-lite messages in
// com.google.android.gms.internal.play_billing: the common base of the log messages below, so that
// a builder can copy a message it has already built before changing it.
package com.google.android.gms.internal.play_billing;

abstract class MessageLite implements Cloneable {
    MessageLite copy() {
        try {
            return (MessageLite) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
