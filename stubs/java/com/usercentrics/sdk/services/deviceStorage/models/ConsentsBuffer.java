// Stands in for com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer: the consents
// saves still waiting to be sent (a), stored as JSON under consents_buffer. Its serializer writes
// {"entries":[{"timestamp":…,"consents":{…}}]}.
package com.usercentrics.sdk.services.deviceStorage.models;

import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ConsentsBuffer {
    public static final Companion Companion = new Companion();

    public final List a;

    public ConsentsBuffer(List entries) {
        this.a = entries;
    }

    public static final class Companion {
        private static final Serializer SERIALIZER = new Serializer();

        public KSerializer serializer() {
            return SERIALIZER;
        }
    }

    private static final class Serializer implements KSerializer<ConsentsBuffer> {
        private static final KSerializer<JsonElement> ELEMENT = JsonElement.Companion.serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            // Borrowing the JsonElement descriptor and serializer ties this to the Json format,
            // whose element serializer rejects other encoders and decoders, unlike a generated
            // class serializer.
            return ELEMENT.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, ConsentsBuffer value) {
            List<JsonElement> entries = new ArrayList<>();
            for (Object o : value.a) {
                ConsentsBufferEntry entry = (ConsentsBufferEntry) o;
                Map<String, JsonElement> map = new LinkedHashMap<>();
                map.put("timestamp", JsonElementKt.JsonPrimitive(entry.a));
                map.put("consents", consentsToJson(entry.b));
                entries.add(new JsonObject(map));
            }
            Map<String, JsonElement> root = new LinkedHashMap<>();
            root.put("entries", new JsonArray(entries));
            encoder.encodeSerializableValue(ELEMENT, new JsonObject(root));
        }

        @Override
        public ConsentsBuffer deserialize(Decoder decoder) {
            JsonObject root = (JsonObject) decoder.decodeSerializableValue(ELEMENT);
            List entries = new ArrayList();
            JsonElement list = root.get("entries");
            if (list instanceof JsonArray) {
                for (JsonElement e : (JsonArray) list) {
                    JsonObject entry = (JsonObject) e;
                    entries.add(new ConsentsBufferEntry(JsonElementKt.getLong((JsonPrimitive) entry.get("timestamp")),
                            consentsFromJson((JsonObject) entry.get("consents"))));
                }
            }
            return new ConsentsBuffer(entries);
        }

        private static JsonElement text(String value) {
            return value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(value);
        }

        private static String text(JsonObject object, String key) {
            JsonElement e = object.get(key);
            return e instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) e) : null;
        }

        private static JsonElement consentsToJson(SaveConsentsData data) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            DataTransferObject dto = data.a;
            map.put("action", text(dto.a));
            map.put("mode", text(dto.b));
            map.put("settingsId", text(dto.c));
            map.put("settingsVersion", text(dto.d));
            map.put("timestamp", JsonElementKt.JsonPrimitive(dto.e));
            map.put("controllerId", text(dto.f));
            if (data.b != null) {
                Map<String, JsonElement> values = new LinkedHashMap<>();
                if (data.b.b != null) {
                    for (Object k : data.b.b.keySet()) {
                        values.put(String.valueOf(k), text(String.valueOf(data.b.b.get(k))));
                    }
                }
                Map<String, JsonElement> consentString = new LinkedHashMap<>();
                consentString.put("string", text(data.b.a));
                consentString.put("map", new JsonObject(values));
                map.put("consentString", new JsonObject(consentString));
            }
            map.put("acString", text(data.c));
            return new JsonObject(map);
        }

        private static SaveConsentsData consentsFromJson(JsonObject map) {
            DataTransferObject dto = new DataTransferObject(text(map, "action"), text(map, "mode"), text(map, "settingsId"),
                    text(map, "settingsVersion"), JsonElementKt.getLong((JsonPrimitive) map.get("timestamp")), text(map, "controllerId"));
            ConsentStringObject consentString = null;
            JsonElement cs = map.get("consentString");
            if (cs instanceof JsonObject) {
                Map values = new LinkedHashMap();
                JsonElement m = ((JsonObject) cs).get("map");
                if (m instanceof JsonObject) {
                    for (String k : ((JsonObject) m).keySet()) {
                        values.put(k, text((JsonObject) m, k));
                    }
                }
                consentString = new ConsentStringObject(text((JsonObject) cs, "string"), values);
            }
            return new SaveConsentsData(dto, consentString, text(map, "acString"));
        }
    }
}
