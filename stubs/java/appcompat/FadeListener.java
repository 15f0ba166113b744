// Stand-in for appcompat's action-mode fade listeners (kind 2: fade-out end hides the action mode bar).
package appcompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.shared.DispatchHelper;

public class FadeListener extends AnimatorListenerAdapter {
    public final Object owner;

    public FadeListener(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CompatDelegate compat = (CompatDelegate) ((DispatchHelper) owner).delegate;
        // Unlike appcompat, no popup is dismissed and killMode() is not called here; kind is
        // ignored.
        if (compat.actionModeView != null) {
            compat.actionModeView.setVisibility(View.GONE);
            if (compat.actionModeView.getParent() instanceof View) {
                ((View) compat.actionModeView.getParent()).requestApplyInsets();
            }
        }
        if (compat.fadeAnim != null) {
            compat.fadeAnim.setListener(null);
        }
        compat.fadeAnim = null;
    }
}
