// Stands in for an obfuscated class (k1_2) that R8 merged: kind and receiver pick the role.
// a(fd, path, owner) records an open file descriptor of a tombstone into the receiver list.
package com.bugsnag.android;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class k1_2 {
    public final Object receiver;

    public k1_2(final int kind, final Object receiver) {
        this.receiver = receiver;
    }

    @SuppressWarnings("unchecked")
    public void a(final int fd, final String path, final String owner) {
        final Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("fd", fd);
        entry.put("path", path);
        entry.put("owner", owner);
        ((List<Object>) receiver).add(entry);
    }
}
