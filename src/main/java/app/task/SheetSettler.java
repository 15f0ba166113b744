/*
 * Coalesces repeated settle requests for a sheet into at most one task posted on the sheet's view
 * for the next animation frame. schedule records the newest offset and posts the stored task only
 * while scheduled is false. For the side sheet, the task is a kind 0 DispatchRunnable that clears
 * scheduled, reads pendingOffset and may call schedule again; for the bottom sheet, the task is an
 * ActionRunnable.
 */
package app.task;

import animation.AnimationState;

import viewcompat.ViewCompatTags;

import callbacks.ActionRunnable;

import app.signal.collector.SignalGeneratorImpl;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetSettler {

    /**
     * 0 marks a side sheet, 2 a bottom sheet, and 1 the signal constructor; schedule sends every
     * value other than 0 down the bottom-sheet branch.
     */
    public final int kind;

    public final Object owner;

    public final Object task;

    /**
     * True while a posted task has not yet run; it keeps the same task from being posted twice.
     */
    public boolean scheduled;

    public int pendingOffset;

    public SheetSettler(SignalGeneratorImpl signalGeneratorImpl, AnimationState[] states, boolean active, int offset) {
        this.kind = 1;
        this.owner = signalGeneratorImpl;
        this.task = states;
        // scheduled starts true only when states is non-null and active is set.
        this.scheduled = states != null && active;
        this.pendingOffset = offset;
    }

    /**
     * Does nothing while the owner's weak view reference is unset or cleared. For example,
     * schedule(100) followed by schedule(40) before the frame posts the task once, and that task
     * sees 40.
     */
    public void schedule(int offset) {
        View view;
        DispatchRunnable runnable;
        Object task = this.task;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) owner;
                Reference reference = behavior.p;
                if (reference != null && reference.get() != null) {
                    this.pendingOffset = offset;
                    if (!this.scheduled) {
                        view = (View) behavior.p.get();
                        runnable = (DispatchRunnable) task;
                        WeakHashMap weakHashMap = ViewCompatTags.viewTags;
                        view.postOnAnimation(runnable);
                        this.scheduled = true;
                    }
                }
                return;
            }
            default: {
                BottomSheetBehavior behavior2 = (BottomSheetBehavior) owner;
                Reference reference2 = behavior2.U;
                if (reference2 != null && reference2.get() != null) {
                    this.pendingOffset = offset;
                    if (!this.scheduled) {
                        view = (View) behavior2.U.get();
                        ActionRunnable actionRunnable = (ActionRunnable) task;
                        WeakHashMap weakHashMap2 = ViewCompatTags.viewTags;
                        view.postOnAnimation(actionRunnable);
                        this.scheduled = true;
                    }
                }
                return;
            }
        }
    }

    public SheetSettler(SideSheetBehavior sideSheetBehavior) {
        this.kind = 0;
        this.owner = sideSheetBehavior;
        // The task points back at this settler, which is the target that the kind 0 branch of
        // DispatchRunnable casts to.
        this.task = new DispatchRunnable(0, this);
    }

    public SheetSettler(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 2;
        this.owner = bottomSheetBehavior;
        this.task = new ActionRunnable(27, this);
    }
}
