// Stands in for kotlinx.serialization.json.JsonElement under an obfuscated name.
package kotlinx.serialization.json;

public final class b_2 {
}
