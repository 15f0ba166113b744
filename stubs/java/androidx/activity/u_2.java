// Stands in for androidx.activity's OnBackPressedDispatcher (obfuscated name u_2): d() is
// onBackPressed, which here runs the activity's fallback back action.
package androidx.activity;

public final class u_2 {
    private final Runnable fallbackOnBackPressed;

    public u_2(final Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void d() {
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
