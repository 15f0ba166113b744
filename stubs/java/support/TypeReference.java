// Stands in for kotlin.jvm.internal.TypeReference: a type by its classifier's name, rendered with
// its arguments.
package support;

import java.util.List;

public final class TypeReference {
    public String classifier;
    public List arguments;
    public boolean nullable;

    /**
     * Ignores convertPrimitive, which Kotlin uses to give primitive classes their boxed names.
     */
    public String render(boolean convertPrimitive) {
        StringBuilder sb = new StringBuilder(classifier);
        if (arguments != null && !arguments.isEmpty()) {
            sb.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(new app.network.CallbackLambda(29, this).invoke(arguments.get(i)));
            }
            sb.append('>');
        }
        if (nullable) {
            sb.append('?');
        }
        return sb.toString();
    }
}
