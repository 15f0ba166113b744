// Stands in for the consent SDK UI's first-layer cards container (a vertical LinearLayout).
package cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardsContainer extends LinearLayout {
    public CardsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
