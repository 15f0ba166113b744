// Stands in for kotlin.reflect.KTypeProjection: a variance (null for a star projection) and a
// type.
package reflect;

import support.TypeReference;

/**
 * Both fields are public and mutable, and two instances are equal only when they are the same
 * object, whereas KTypeProjection is a data class with read-only properties compared by value.
 */
public final class TypeProjection {
    public Variance variance;
    public TypeReference type;
}
