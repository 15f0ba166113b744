// Stands in for kotlin.reflect.KTypeProjection: a variance (null for a star projection) and a
// type.
package reflect;

import support.TypeReference;

public final class TypeProjection {
    public final Variance variance;
    public final TypeReference type;

    public TypeProjection(Variance variance, TypeReference type) {
        this.variance = variance;
        this.type = type;
    }
}
