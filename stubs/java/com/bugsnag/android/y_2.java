// Stands in for bugsnag's EventFilenameInfo (obfuscated y_2): the parts of a stored event's file
// name "{timestamp}_{apiKey}_{errorTypes}_{uuid}_{suffix}.json"; d is the suffix ("startupcrash"
// for a crash during launch, else empty).
package com.bugsnag.android;

import java.io.File;

public final class y_2 {
    public final String d;

    public y_2(String apiKey, String uuid, long timestamp, String suffix, String errorTypes) {
        this.d = suffix;
    }

    public static y_2 p(File file, Object config) {
        String name = file.getName();
        if (name.endsWith(".json")) {
            name = name.substring(0, name.length() - 5);
        }
        String[] parts = name.split("_", -1);
        long timestamp = -1L;
        try {
            timestamp = Long.parseLong(parts[0]);
        } catch (NumberFormatException ignored) {
        }
        String apiKey = parts.length > 1 ? parts[1] : "";
        String errorTypes = parts.length > 2 ? parts[2] : "";
        String uuid = parts.length > 3 ? parts[3] : "";
        String suffix = parts.length > 4 ? parts[4] : "";
        return new y_2(apiKey, uuid, timestamp, suffix, errorTypes);
    }
}
