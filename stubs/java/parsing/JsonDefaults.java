// Stands in for the consent SDK's shared kotlinx.serialization Json configuration (ignores unknown
// keys) under an invented name, with the serializers of the stored SDK records it reads.
package parsing;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

public final class JsonDefaults {
    public static final JsonDefaults json = new JsonDefaults();

    public final SerializersModule serializersModule;
    private final Json format;

    private JsonDefaults() {
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        builder.contextual(Reflection.getOrCreateKotlinClass(StorageTCF.class), new StorageTcfSerializer());
        this.serializersModule = builder.build();
        this.format = JsonKt.Json(Json.Default, b -> {
            b.setIgnoreUnknownKeys(true);
            b.setSerializersModule(serializersModule);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Text first, then the serializer, as the SDK's wrapper declares it. */
    public Object decodeFromString(String text, KSerializer serializer) {
        return format.decodeFromString((DeserializationStrategy) serializer, text);
    }

    public String encodeToString(KSerializer serializer, Object value) {
        return format.encodeToString((SerializationStrategy) serializer, value);
    }

    /**
     * The stored TCF record as JSON: {"tcString": ..., "acString": ..., "vendors": {...}}
     * (a missing acString reads as "").
     */
    private static final class StorageTcfSerializer implements KSerializer<StorageTCF> {
        @Override
        public SerialDescriptor getDescriptor() {
            // The descriptor is JsonObject's own, not one listing StorageTCF's fields as a
            // plugin-generated class serializer's descriptor would.
            return JsonObject.Companion.serializer().getDescriptor();
        }

        @Override
        public StorageTCF deserialize(Decoder decoder) {
            // Works only with a JsonDecoder, so decoding through a non-Json format fails here,
            // whereas a plugin-generated serializer accepts any decoder.
            JsonObject object = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
            JsonElement vendors = object.get("vendors");
            return new StorageTCF(string(object, "tcString"), string(object, "acString"),
                    vendors != null ? JsonElementKt.getJsonObject(vendors) : new LinkedHashMap());
        }

        private static String string(JsonObject object, String key) {
            JsonElement value = object.get(key);
            return value != null ? JsonElementKt.getJsonPrimitive(value).getContent() : "";
        }

        @Override
        public void serialize(Encoder encoder, StorageTCF value) {
            Map<String, JsonElement> content = new LinkedHashMap<>();
            content.put("tcString", JsonElementKt.JsonPrimitive(value.a));
            content.put("acString", JsonElementKt.JsonPrimitive(value.c));
            Map<String, JsonElement> vendors = new LinkedHashMap<>();
            if (value.b != null) {
                for (Object e : value.b.entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    Object v = entry.getValue();
                    vendors.put(String.valueOf(entry.getKey()), v instanceof JsonElement ? (JsonElement) v
                            : JsonElementKt.JsonPrimitive(String.valueOf(v)));
                }
            }
            content.put("vendors", new JsonObject(vendors));
            ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(content));
        }
    }
}
