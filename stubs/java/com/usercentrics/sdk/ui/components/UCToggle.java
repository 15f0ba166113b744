// Stands in for the consent SDK UI's toggle: the platform Switch.
package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class UCToggle extends Switch {
    public UCToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
