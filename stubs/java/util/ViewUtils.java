// Stand-in for the consent SDK's view helpers: dp to pixels, and the dialog root stretched over the
// whole window.
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPxInt(Context context, int dp) {
        return Math.round(dpToPx(context, (float) dp));
    }

    /**
     * The dialog wraps its custom view in padded panels; the banner root and every parent below
     * the window's decor view lose their padding and fill their parent, so the banner draws the
     * whole screen.
     */
    public static void adjustRootView(View rootView) {
        View view = rootView;
        // The window's decor view (whose parent is no view) is left to the window's own layout.
        while (view != null && view.getParent() instanceof View) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(params);
            }
            view.setPadding(0, 0, 0, 0);
            view.setMinimumHeight(0);
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
    }
}
