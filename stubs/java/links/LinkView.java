// Stands in for the consent SDK UI's link row (a LinearLayout holding the link text).
package links;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinkView extends LinearLayout {
    public LinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
