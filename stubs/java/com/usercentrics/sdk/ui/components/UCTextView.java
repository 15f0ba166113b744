// Stands in for the consent SDK UI's text view: the platform TextView.
package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class UCTextView extends TextView {
    public UCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
