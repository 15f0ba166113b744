// Stands in for a material time-picker view helper (obfuscated e): m() updates its view.
package com.google.android.material.timepicker;

import android.view.View;

public class e {
    public final View view;

    public e(View view) {
        this.view = view;
    }

    public void m() {
        view.invalidate();
    }
}
