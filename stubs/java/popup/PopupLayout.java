// Stands in for the consent SDK UI's popup banner layout (a FrameLayout).
package popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PopupLayout extends FrameLayout {
    public PopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
