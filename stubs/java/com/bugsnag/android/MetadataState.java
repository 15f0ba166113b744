// Stands in for the crash reporter's MetadataState: metadata holds the metadata
// sections that every report carries.
package com.bugsnag.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MetadataState {
    public final Metadata metadata = new Metadata();

    /** Adds a value and tells the state's observers; the reports read the same store. */
    public void addMetadata(final String section, final String key, final Object value) {
        // No observer is told here, whereas the reporter's MetadataState also sends the update to
        // its observers.
        metadata.addMetadata(section, key, value);
    }

    /** Metadata sections: section name to (key to value). */
    public static final class Metadata {
        private final Map<String, Map<String, Object>> sections = new LinkedHashMap<>();

        /** Adds a value; a null value removes the key. */
        public synchronized void addMetadata(final String section, final String key, final Object value) {
            Map<String, Object> entries = sections.get(section);
            if (value == null) {
                if (entries != null) {
                    entries.remove(key);
                }
                return;
            }
            if (entries == null) {
                entries = new LinkedHashMap<>();
                sections.put(section, entries);
            }
            entries.put(key, value);
        }

        /** A copy of all sections. */
        public synchronized Map<String, Map<String, Object>> toMap() {
            final Map<String, Map<String, Object>> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Map<String, Object>> e : sections.entrySet()) {
                copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
            return copy;
        }
    }
}
