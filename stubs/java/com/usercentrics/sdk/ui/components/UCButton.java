// Stands in for the consent SDK UI's button: the platform Button.
package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class UCButton extends Button {
    public UCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
