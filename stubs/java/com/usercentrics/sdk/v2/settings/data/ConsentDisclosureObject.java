// Stand-in for the consent SDK's cookie disclosure of a service (its disclosures list).
package com.usercentrics.sdk.v2.settings.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public class ConsentDisclosureObject {
    public final List disclosures;

    public ConsentDisclosureObject() {
        this.disclosures = new ArrayList();
    }

    public ConsentDisclosureObject(List disclosures) {
        this.disclosures = disclosures;
    }

    // Kotlin's serializer lookup finds the serializer through the companion's serializer().
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<ConsentDisclosureObject> serializer() {
            return SERIALIZER;
        }
    }

    private static final KSerializer<ConsentDisclosureObject> SERIALIZER = new KSerializer<ConsentDisclosureObject>() {
        @Override
        public SerialDescriptor getDescriptor() {
            return JsonObject.Companion.serializer().getDescriptor();
        }

        /** Reads {"disclosures": [{identifier, type, name, maxAgeSeconds, cookieRefresh, purposes, domain, description}]}. */
        @Override
        public ConsentDisclosureObject deserialize(Decoder decoder) {
            // The decoder is cast to JsonDecoder, so this stub reads a ConsentDisclosureObject
            // only from JSON, and any other format fails with a ClassCastException. A serializer
            // that kotlinx.serialization generates for a @Serializable class works with every
            // format.
            JsonObject root = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
            ArrayList list = new ArrayList();
            JsonElement items = root.get("disclosures");
            if (items instanceof JsonArray) {
                for (JsonElement item : (JsonArray) items) {
                    JsonObject o = JsonElementKt.getJsonObject(item);
                    ArrayList<Integer> purposes = new ArrayList<>();
                    if (o.get("purposes") instanceof JsonArray) {
                        for (JsonElement p : (JsonArray) o.get("purposes")) {
                            purposes.add(Integer.valueOf(JsonElementKt.getJsonPrimitive(p).getContent()));
                        }
                    }
                    String maxAge = text(o, "maxAgeSeconds");
                    list.add(new ConsentDisclosure(text(o, "identifier"), text(o, "type"), text(o, "name"),
                            maxAge == null ? null : Long.valueOf(maxAge), Boolean.parseBoolean(text(o, "cookieRefresh")),
                            purposes, text(o, "domain"), text(o, "description")));
                }
            }
            return new ConsentDisclosureObject(list);
        }

        private String text(JsonObject o, String key) {
            JsonElement e = o.get(key);
            return e instanceof JsonPrimitive && !(e instanceof JsonNull) ? ((JsonPrimitive) e).getContent() : null;
        }

        @Override
        public void serialize(Encoder encoder, ConsentDisclosureObject value) {
            ArrayList<JsonElement> items = new ArrayList<>();
            for (Object o : value.disclosures) {
                ConsentDisclosure d = (ConsentDisclosure) o;
                LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
                map.put("identifier", JsonElementKt.JsonPrimitive(d.identifier));
                map.put("type", JsonElementKt.JsonPrimitive(d.type));
                map.put("name", JsonElementKt.JsonPrimitive(d.name));
                map.put("maxAgeSeconds", JsonElementKt.JsonPrimitive(d.maxAgeSeconds));
                map.put("cookieRefresh", JsonElementKt.JsonPrimitive(d.cookieRefresh));
                ArrayList<JsonElement> purposes = new ArrayList<>();
                for (Integer p : d.purposes) {
                    purposes.add(JsonElementKt.JsonPrimitive(p));
                }
                map.put("purposes", new JsonArray(purposes));
                map.put("domain", JsonElementKt.JsonPrimitive(d.domain));
                map.put("description", JsonElementKt.JsonPrimitive(d.description));
                items.add(new JsonObject(map));
            }
            LinkedHashMap<String, JsonElement> root = new LinkedHashMap<>();
            root.put("disclosures", new JsonArray(items));
            ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(root));
        }
    };
}
