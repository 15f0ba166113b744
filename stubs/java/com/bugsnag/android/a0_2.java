// Stands in for bugsnag's event store (obfuscated a0_2): g is its immutable config.
package com.bugsnag.android;

public final class a0_2 {
    public final Object g;

    public a0_2(Object config) {
        this.g = config;
    }
}
