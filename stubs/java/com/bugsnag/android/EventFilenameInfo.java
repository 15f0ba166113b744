// Stands in for bugsnag's EventFilenameInfo: the parts of a stored event's file
// name "{timestamp}_{apiKey}_{errorTypes}_{uuid}_{suffix}.json"; suffix is the suffix ("startupcrash"
// for a crash during launch, else empty).
package com.bugsnag.android;

import java.io.File;

public final class EventFilenameInfo {
    public final String suffix;

    public EventFilenameInfo(String apiKey, String uuid, long timestamp, String suffix, String errorTypes) {
        // Only the suffix is kept, whereas the reporter's EventFilenameInfo keeps every part it is
        // built with.
        this.suffix = suffix;
    }

    /**
     * The config is ignored here, whereas the reporter falls back to the configured api key when
     * the name has none.
     */
    public static EventFilenameInfo fromFile(File file, Object config) {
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
        return new EventFilenameInfo(apiKey, uuid, timestamp, suffix, errorTypes);
    }
}
