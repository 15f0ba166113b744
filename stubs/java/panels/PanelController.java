// Stands in for a panel controller: refresh() lays its view out again.
package panels;

import android.view.View;

public final class PanelController {
    public View view;

    public void refresh() {
        view.requestLayout();
        view.invalidate();
    }
}
