// Stands in for the consent SDK's kotlinx-serialization Json instance: encodes and decodes with a
// given serializer.
package json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class JsonSerializer {
    public static final JsonSerializer INSTANCE = new JsonSerializer();

    public String encode(KSerializer serializer, Object value) {
        return Json.Default.encodeToString(serializer, value);
    }

    public Object decode(KSerializer serializer, String text) {
        return Json.Default.decodeFromString(serializer, text);
    }
}
