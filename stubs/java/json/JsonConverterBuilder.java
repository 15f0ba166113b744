// Stands in for Gson's GsonBuilder (com.google.gson.GsonBuilder) under an invented name.
package json;

public final class JsonConverterBuilder {
    public JsonConverter build() {
        return new JsonConverter();
    }
}
