// Stand-in for Google Play Billing's protobuf-lite message builder
// (com.google.android.gms.internal.play_billing). instance is the message being built;
// copyOnWrite() makes it writable again (a copy) after it was built, build() builds it.
package com.google.android.gms.internal.play_billing;

public class MessageBuilder {
    public Object instance;
    private boolean built;

    MessageBuilder(MessageLite message) {
        this.instance = message;
    }

    public final void copyOnWrite() {
        if (built) {
            instance = ((MessageLite) instance).copy();
            built = false;
        }
    }

    public final Object build() {
        built = true;
        return instance;
    }
}
