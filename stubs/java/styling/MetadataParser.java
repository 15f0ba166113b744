// Stand-in for material MaterialAttributes.resolveBoolean (a boolean theme attribute, or the default when unset).
package styling;

import android.content.Context;
import android.util.TypedValue;

public final class MetadataParser {
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (attributeResId != 0 && context.getTheme().resolveAttribute(attributeResId, typedValue, true)
                && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }
}
