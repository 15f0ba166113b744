// Stands in for the consent SDK's context helper (is an activity context finishing).
package app.metadata;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class MetadataParser {
    /** True when the context is (or wraps) an activity that is finishing or destroyed. */
    public static boolean isFinishing(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
