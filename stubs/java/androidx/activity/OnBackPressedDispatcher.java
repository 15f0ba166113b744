// Stands in for androidx.activity's OnBackPressedDispatcher: onBackPressed() runs the activity's
// fallback back action.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(final Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * The fallback always runs here; androidx first hands the press to enabled registered
     * callbacks.
     */
    public void onBackPressed() {
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
