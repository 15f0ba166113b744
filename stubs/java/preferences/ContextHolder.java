// Stands in for the consent SDK's holder of the application context.
package preferences;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
