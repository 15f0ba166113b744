// Stands in for kotlinx.serialization.json.JsonElement under an obfuscated name: holds the real
// element.
package kotlinx.serialization.json;

public final class b_2 {
    public final JsonElement element;

    public b_2(JsonElement element) {
        this.element = element;
    }
}
