// Stands in for androidx.appcompat's ContextThemeWrapper as the consent SDK UI uses it: the platform
// ContextThemeWrapper.
package themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
