// Stand-in for Gson's ReflectionHelper (constructor description and the record helper).
package app.reflection;

import java.lang.reflect.Constructor;

import app.metadata.MetadataParser;

public final class ReflectionHelper {
    public static final MetadataParser metadataParser = new MetadataParser();

    private ReflectionHelper() {
    }

    // "Foo#Foo(int, java.lang.String)"
    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
