// Stands in for the consent SDK's dp-to-pixel helper (toPixels) under the name R8 gave it.
package emoji;

public final class EmojiLoadCallback {
    private EmojiLoadCallback() {
    }

    /** Dp to pixels for the context (popup.PopupHelper). */
    public static int toPixels(android.content.Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
