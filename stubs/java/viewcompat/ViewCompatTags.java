// Stand-in for androidx.core ViewCompat's animator cache (one ViewPropertyAnimatorCompat per view).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatTags {
    public static WeakHashMap<View, ViewAnimator> animatorMap;
    // View tags of androidx.core ViewCompat (read by app.task.SheetSettler before posting).
    public static WeakHashMap<View, Object> viewTags;

    public static ViewAnimator animate(View view) {
        if (animatorMap == null) {
            animatorMap = new WeakHashMap<>();
        }
        ViewAnimator animator = animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            animatorMap.put(view, animator);
        }
        return animator;
    }
}
