// Stand-in for androidx.appcompat.view.ContextThemeWrapper (a context with its own theme),
// on the framework's ContextThemeWrapper.
package i;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
