// Stands in for kotlin.jvm.internal.Reflection.typeOf under an invented name (the KType Kotlin
// passes to serializer<T>()).
package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class KotlinClasses {
    public static KType getKotlinClass(Class type) {
        return Reflection.typeOf(type);
    }
}
