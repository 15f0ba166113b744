// Stands in for com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry: a buffered
// consents save (a its timestamp key, b the save).
package com.usercentrics.sdk.services.deviceStorage.models;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.Objects;

public final class ConsentsBufferEntry {
    public final long a;
    public final SaveConsentsData b;

    public ConsentsBufferEntry(long timestamp, SaveConsentsData consents) {
        this.a = timestamp;
        this.b = consents;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConsentsBufferEntry)) {
            return false;
        }
        ConsentsBufferEntry o = (ConsentsBufferEntry) other;
        return a == o.a && Objects.equals(b, o.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
