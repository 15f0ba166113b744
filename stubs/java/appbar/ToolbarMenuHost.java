// Stands in for appcompat's ToolbarActionBar: the toolbar that shows the action bar's menu and the
// window callback its panel events go to.
package appbar;

import android.widget.Toolbar;

public final class ToolbarMenuHost {
    public final DecorToolbar decorToolbar;
    public final WindowCallback windowCallback;

    public ToolbarMenuHost(final Toolbar toolbar, final WindowCallback windowCallback) {
        this.decorToolbar = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }

    /** appcompat's ToolbarWidgetWrapper: the toolbar behind the decor. */
    public static final class DecorToolbar {
        public final Toolbar toolbar;

        DecorToolbar(final Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
