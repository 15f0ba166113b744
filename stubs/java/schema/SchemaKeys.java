// Stands in for kotlinx-serialization's descriptor-schema-cache key of the JSON alternative-names map
// (internal in the library).
package schema;

public final class SchemaKeys {
    public static final Object namesKey = new Object();
}
