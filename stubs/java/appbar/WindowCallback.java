// Stands in for appcompat's WindowCallbackWrapper: forwards panel events to the wrapped window callback.
package appbar;

import android.view.Menu;
import android.view.View;
import android.view.Window;

/**
 * Forwards only three panel events; appcompat's wrapper forwards every Window.Callback method.
 */
public class WindowCallback {
    private final Window.Callback wrapped;

    public WindowCallback(final Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    public void onPanelClosed(final int featureId, final Menu menu) {
        wrapped.onPanelClosed(featureId, menu);
    }

    public boolean onPreparePanel(final int featureId, final View view, final Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }

    public boolean onMenuOpened(final int featureId, final Menu menu) {
        return wrapped.onMenuOpened(featureId, menu);
    }
}
