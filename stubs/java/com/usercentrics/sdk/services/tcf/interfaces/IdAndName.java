// Stands in for the consent SDK's TCF id-and-name pair.
package com.usercentrics.sdk.services.tcf.interfaces;

public final class IdAndName {
    public final int a;
    public final String b;

    public IdAndName(final int id, final String name) {
        this.a = id;
        this.b = name;
    }
}
