// Stands in for the ads SDK's flag supplier (obfuscated name d8); j says whether background loading may be used.
package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

public final class d8 {
    public static final d8 j = new d8(new A7("gads:background_loading:enabled", Boolean.TRUE));

    private final A7 flag;

    private d8(final A7 flag) {
        this.flag = flag;
    }

    public Object s() {
        return FlagRegistry.instance.store.get(flag);
    }
}
