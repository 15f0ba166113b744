// Stands in for com.usercentrics.sdk.v2.consent.data.ConsentStringObject: a consent string (the
// TC string or the US privacy string) and its map.
package com.usercentrics.sdk.v2.consent.data;

import java.util.Map;
import java.util.Objects;

public final class ConsentStringObject {
    public final String a;
    public final Map b;

    public ConsentStringObject(String string, Map map) {
        this.a = string;
        this.b = map;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConsentStringObject)) {
            return false;
        }
        ConsentStringObject o = (ConsentStringObject) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
