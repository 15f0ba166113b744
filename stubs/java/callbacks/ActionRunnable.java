// Stands in for material's posted settle step of a BottomSheetBehavior (the StateSettlingTracker
// runnable, kind 27): continues settling on the next frame, or sets the target state once done.
package callbacks;

import app.task.SheetSettler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ActionRunnable implements Runnable {
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        SheetSettler settler = (SheetSettler) target;
        settler.scheduled = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) settler.owner;
        if (behavior.dragHelper != null && behavior.dragHelper.continueSettling()) {
            settler.schedule(settler.pendingOffset);
        } else if (behavior.state == 2) {
            behavior.setStateInternal(settler.pendingOffset);
        }
    }
}
