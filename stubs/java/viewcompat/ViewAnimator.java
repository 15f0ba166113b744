// Stand-in for androidx.core ViewPropertyAnimatorCompat.
package viewcompat;

import android.animation.Animator;
import android.view.View;

public class ViewAnimator {
    /**
     * Held strongly here; androidx keeps the view weakly referenced.
     */
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public ViewAnimator setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }
}
