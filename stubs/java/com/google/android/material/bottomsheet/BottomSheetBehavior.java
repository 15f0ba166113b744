// Stands in for material's BottomSheetBehavior: U the sheet view, its drag helper, the state (2
// settling) and setStateInternal, which sets the state once settled.
package com.google.android.material.bottomsheet;

import android.view.View;

import drag.DragHelper;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior {
    public WeakReference<View> U;
    public DragHelper dragHelper;
    public int state = 4;

    public void setStateInternal(int state) {
        // Only stores the state; material's also notifies sheet callbacks.
        this.state = state;
    }
}
