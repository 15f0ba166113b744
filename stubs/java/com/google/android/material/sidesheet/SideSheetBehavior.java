// Stands in for material's SideSheetBehavior: p the sheet view, i its drag helper, h the state
// (2 settling), x(state) sets the state once settled.
package com.google.android.material.sidesheet;

import android.view.View;

import drag.DragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p;
    public DragHelper i;
    public int h = 5;

    public void x(int state) {
        // Only stores the state; material's also notifies sheet callbacks.
        this.h = state;
    }
}
