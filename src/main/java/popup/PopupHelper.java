/*
 * Keeps one PopupWindow, created empty in the constructor, together with the Context and Theme it
 * was built with. onDismiss closes that window only while isShowing reports true. getSpacingPx
 * turns 8 units into pixels through EmojiLoadCallback.toPixels, using the stored context.
 */
package popup;

import android.content.Context;
import android.widget.PopupWindow;

import com.bugsnag.android.BoundMethodReference;

import emoji.EmojiLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import theme.Theme;

public final class PopupHelper implements PopupWindow.OnDismissListener {
    public final Context context;
    public final Theme theme;

    public final PopupWindow popupWindow;

    public BoundMethodReference reporter = null;

    public PopupHelper(Context context, Theme theme) {
        // Only theme is checked here; context is stored without a check.
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.context = context;
        this.theme = theme;

        this.popupWindow = new PopupWindow();
    }

    public final int getSpacingPx() {
        return EmojiLoadCallback.toPixels(context, 8);
    }

    @Override
    public final void onDismiss() {
        PopupWindow window = this.popupWindow;
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
