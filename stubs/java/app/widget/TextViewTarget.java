// Stand-in for an image loader's text-view target.
package app.widget;

import android.widget.TextView;

public class TextViewTarget {
    public TextViewTarget(TextView view) {
    }
}
