// Stands in for the consent SDK's first-layer layout (a vertical LinearLayout).
package firstlayer;

import android.content.Context;
import android.widget.LinearLayout;

public class FirstLayerLayout extends LinearLayout {
    public FirstLayerLayout(Context context) {
        super(context);
    }
}
