// Stands in for androidx.constraintlayout's ConstraintSet, plainly: it records which sides of a
// view are tied to which sides of its parent and applies that as gravity (both sides of an axis
// tied to the parent: centred on it; one side: aligned to it).
package androidx.constraintlayout.widget;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintSet {
    public static final int PARENT_ID = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;

    /** View id to the bit set of its sides tied to the parent. */
    private final SparseIntArray parentSides = new SparseIntArray();
    private int parentId = View.NO_ID;

    /** Takes the layout's id as the parent's; the children keep their own parameters. */
    public void clone(ConstraintLayout layout) {
        // androidx's clone copies each child's current constraints into the set; this one starts
        // empty, so only later connect calls count.
        parentId = layout.getId();
        parentSides.clear();
    }

    /** Ties startSide of view startId to endSide of endId; only ties to the parent place it. */
    public void connect(int startId, int startSide, int endId, int endSide) {
        // Ties between siblings or to the opposite parent side, such as TOP to BOTTOM, are dropped
        // here; androidx records them all.
        if ((endId == parentId || endId == PARENT_ID) && startSide == endSide) {
            parentSides.put(startId, parentSides.get(startId) | (1 << startSide));
        }
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int index = parentSides.indexOfKey(child.getId());
            if (index < 0) {
                continue;
            }
            int sides = parentSides.valueAt(index);
            int gravity = horizontal(sides) | vertical(sides);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            FrameLayout.LayoutParams frameParams = params instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) params
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (frameParams.gravity != gravity || frameParams != params) {
                frameParams.gravity = gravity;
                child.setLayoutParams(frameParams);
            }
        }
    }

    private static int horizontal(int sides) {
        boolean start = (sides & ((1 << START) | (1 << LEFT))) != 0;
        boolean end = (sides & ((1 << END) | (1 << RIGHT))) != 0;
        if (start && end) return Gravity.CENTER_HORIZONTAL;
        if (end) return Gravity.END;
        return Gravity.START;
    }

    private static int vertical(int sides) {
        boolean top = (sides & (1 << TOP)) != 0;
        boolean bottom = (sides & (1 << BOTTOM)) != 0;
        if (top && bottom) return Gravity.CENTER_VERTICAL;
        if (bottom) return Gravity.BOTTOM;
        return Gravity.TOP;
    }
}
