// Stands in for material's expandable-widget helper: keeps the expanded state of its view.
package delegates;

import android.view.View;

public class ExpandableDelegate {
    public final View view;
    public boolean expanded;

    public ExpandableDelegate(View view) {
        this.view = view;
    }

    public void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            view.setActivated(expanded);
        }
    }
}
