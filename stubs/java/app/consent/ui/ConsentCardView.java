// Stands in for the consent SDK UI's card view (a vertical LinearLayout holding one card).
package app.consent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConsentCardView extends LinearLayout {
    public ConsentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
