// Stands in for consent SDK helpers: the set-up of the SDK's JSON instance before a write, and the
// mapping of a list of consent actions to a layer result.
package util;

import java.util.List;

import json.JsonSerializer;

public final class MetadataParser {
    // Makes sure the SDK's JSON instance exists before the caller encodes with it.
    public static JsonSerializer ensureInitialized() {
        return JsonSerializer.INSTANCE;
    }

    // The layer result of a button: the consent actions it applies.
    public static Object toResult(Object actions) {
        return (List) actions;
    }
}
