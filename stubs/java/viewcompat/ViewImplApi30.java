// Stands in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (merged under a kind number):
// shows and hides the soft keyboard through the view's window insets controller.
package viewcompat;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class ViewImplApi30 {
    public final int kind;
    public View view;

    public ViewImplApi30(final int kind, final View view) {
        this.kind = kind;
        this.view = view;
    }

    public void show() {
        final View v = view;
        if (v == null) {
            return;
        }
        final WindowInsetsController controller = v.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            v.requestFocus();
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, 0);
        }
    }

    public void hide() {
        final View v = view;
        if (v == null) {
            return;
        }
        final WindowInsetsController controller = v.getWindowInsetsController();
        if (controller != null) {
            // While the window cannot control the IME insets, the input method hides it (as androidx).
            final boolean[] controllable = {false};
            final WindowInsetsController.OnControllableInsetsChangedListener listener =
                    (c, types) -> controllable[0] = (types & WindowInsets.Type.ime()) != 0;
            controller.addOnControllableInsetsChangedListener(listener);
            if (!controllable[0]) {
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
