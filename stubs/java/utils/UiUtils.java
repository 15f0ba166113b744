// Stand-in for the consent SDK's UI unit helpers: dp to pixels and colour resources.
package utils;

import android.content.Context;

import util.ViewUtils;

public final class UiUtils {
    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dpToPxInt(context, dp);
    }

    public static float dpToPxF(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
