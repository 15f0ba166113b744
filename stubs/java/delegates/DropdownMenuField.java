// Stands in for material's exposed-dropdown end-icon delegate: its text view and whether the
// popup is shown.
package delegates;

import android.widget.AutoCompleteTextView;

public class DropdownMenuField {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShown;

    public DropdownMenuField(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    public void setExpanded(boolean expanded) {
        autoCompleteView.setActivated(expanded);
    }
}
