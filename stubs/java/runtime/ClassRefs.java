// Stands in for kotlin.jvm.internal.Reflection.typeOf under an invented name.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class ClassRefs {
    public static KType of(Class type) {
        return Reflection.typeOf(type);
    }
}
