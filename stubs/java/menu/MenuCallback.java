// Stands in for appcompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    /**
     * Appcompat's MenuBuilder.Callback declares onMenuModeChange here instead of a close method.
     */
    void onMenuClosed(MenuModel menu);
}
