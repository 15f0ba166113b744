/*
 * Click listener that flips its ExpandableLayout's expanded flag and passes the new value to the
 * layout's onExpandedChange callback. Both kind values behave the same way.
 */
package app.consent.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final ExpandableLayout owner;

    public ToggleClickListener(ExpandableLayout owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ExpandableLayout expandableLayout = owner;
        switch (kind) {
            case 0:
                // The flag is written before the callback runs, so the callback sees the layout
                // already in its new state. For example, false becomes true and invoke receives
                // true.
                boolean expanded = !expandableLayout.expanded;
                expandableLayout.expanded = expanded;
                expandableLayout.onExpandedChange.invoke(expanded);
                return;
            default:
                boolean expandedState = !expandableLayout.expanded;
                expandableLayout.expanded = expandedState;
                expandableLayout.onExpandedChange.invoke(expandedState);
                return;
        }
    }
}
