// Stands in for kotlinx-serialization's JSON tree encoder: a stack of tags and the elements put
// under them.
package jsontree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public final class TreeEncoder {
    public final List<String> tags = new ArrayList<>();
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    public void putElement(String key, JsonElement element) {
        content.put(key, element);
    }
}
