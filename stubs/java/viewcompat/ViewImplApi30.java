// Stands in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (merged under a kind number):
// shows and hides the soft keyboard through the view's window insets controller; without one it
// falls back to its base, the pre-API-30 controller (TaggedHolder of the same kind).
package viewcompat;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import app.support.TaggedHolder;

public final class ViewImplApi30 {
    public final int kind;
    public View view;

    public ViewImplApi30(final int kind, final View view) {
        this.kind = kind;
        this.view = view;
    }

    private TaggedHolder base() {
        final TaggedHolder base = new TaggedHolder(kind);
        base.value = view;
        return base;
    }

    public void show() {
        final WindowInsetsController controller = view == null ? null : view.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            base().requestContentFocus();
        }
    }

    public void hide() {
        final View v = view;
        final WindowInsetsController controller = v == null ? null : v.getWindowInsetsController();
        if (controller != null) {
            // While the window cannot control the IME insets, the input method hides it (as androidx).
            final boolean[] controllable = {false};
            final WindowInsetsController.OnControllableInsetsChangedListener listener =
                    (c, types) -> controllable[0] = (types & WindowInsets.Type.ime()) != 0;
            controller.addOnControllableInsetsChangedListener(listener);
            if (!controllable[0]) {
                base().hideKeyboard();
            }
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            base().hideKeyboard();
        }
    }
}
