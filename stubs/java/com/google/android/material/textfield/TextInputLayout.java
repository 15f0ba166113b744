// Stands in for material's TextInputLayout: d is the frame that holds its edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout d;

    public TextInputLayout(Context context) {
        super(context);
        this.d = new FrameLayout(context);
        addView(d);
    }
}
