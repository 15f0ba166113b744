// Stand-in for appcompat AppCompatDelegateImpl (action mode state of a window).
package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import actionmode.ActionModeHandle;
import viewcompat.ViewAnimator;

public class CompatDelegate {
    public Window window;
    public ViewGroup subDecor;
    public Object appCompatCallback;
    public ActionModeHandle actionMode;
    public View actionModeView;
    public Object actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnim;
    // True while an action mode is shown, so back closes it.
    public boolean backCallbackEnabled;

    public void updateBackCallback() {
        // Only sets a flag; appcompat also counts open panels and registers a back callback.
        backCallbackEnabled = actionMode != null;
    }
}
