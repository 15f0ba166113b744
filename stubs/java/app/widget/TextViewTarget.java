// Stand-in for an image loader's text-view target.
package app.widget;

import android.widget.TextView;

public class TextViewTarget {
    public final TextView view;

    public TextViewTarget(TextView view) {
        this.view = view;
    }
}
