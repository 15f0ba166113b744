// Stands in for the ads SDK's flag (obfuscated name A7): a key and its default value.
package com.google.android.gms.internal.ads;

public final class A7 {
    public final String key;
    public final Object defaultValue;

    public A7(final String key, final Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
