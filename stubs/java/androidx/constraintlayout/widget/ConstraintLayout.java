// Stands in for androidx.constraintlayout's ConstraintLayout, plainly: a FrameLayout whose children
// are placed by the gravity that a ConstraintSet gives them (tied to both sides of the parent:
// centred on that axis).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    /** The set applied by the next layout; null keeps the children's current placement. */
    private ConstraintSet constraintSet;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public void setConstraintSet(ConstraintSet set) {
        constraintSet = set;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // androidx's ConstraintLayout extends ViewGroup and solves the constraints; here the set
        // is turned into gravity on every layout.
        if (constraintSet != null) {
            constraintSet.applyTo(this);
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
