// Stand-in for the consent SDK's second-layer list section: an optional title, its rows and an
// optional footer row.
package secondlayer;

import java.util.List;

import app.consent.ui.LabelValueItem;

public final class Section {
    public final String title;
    public final List items;
    public final LabelValueItem footer;

    public Section(String title, List items, LabelValueItem footer) {
        this.title = title;
        this.items = items;
        this.footer = footer;
    }
}
