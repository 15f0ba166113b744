// Stands in for androidx.customview's ViewDragHelper: settles a captured view towards a target
// left offset with a scroller.
package drag;

import android.view.View;
import android.widget.OverScroller;

public final class DragHelper {
    private final OverScroller scroller;
    private View captured;

    public DragHelper(View parent) {
        this.scroller = new OverScroller(parent.getContext());
    }

    /**
     * Moves horizontally only, over the scroller's default duration; ViewDragHelper also takes
     * finalTop and returns a boolean.
     */
    public void smoothSlideViewTo(View child, int finalLeft) {
        captured = child;
        scroller.startScroll(child.getLeft(), 0, finalLeft - child.getLeft(), 0);
    }

    // True while the captured view is still moving.
    public boolean continueSettling() {
        if (captured == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
        if (!more) {
            captured = null;
        }
        return more;
    }
}
