// Stands in for the consent SDK's shared Json instance (unknown keys ignored, lenient).
package jsonsetup;

import jsonformat.JsonFormat;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonProvider {
    public static final JsonFormat json = new JsonFormat(JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }));

    private JsonProvider() {
    }
}
