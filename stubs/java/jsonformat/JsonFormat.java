// Stands in for a configured kotlinx.serialization.json.Json under an invented name.
package jsonformat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class JsonFormat {
    public final Json json;
    public final SerializersModule module;

    public JsonFormat(Json json) {
        this.json = json;
        this.module = json.getSerializersModule();
    }

    public Object decode(String text, KSerializer serializer) {
        return json.decodeFromString(serializer, text);
    }
}
