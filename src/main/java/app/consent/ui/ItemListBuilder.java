/*
 * Flattens a list of sections into one list of entries, keeping the section order. For each
 * section it adds a SectionTitleItem when the title is non-blank, then all of the section's items,
 * then its footer if it has one.
 */
package app.consent.ui;

import kotlin.text.StringsKt;
import secondlayer.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemListBuilder {

    public static ArrayList buildItems(List sections) {
        ArrayList items = new ArrayList();
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            Section section = (Section) it.next();
            String title = section.title;
            // A null or whitespace-only title adds no heading. For example, a section titled with
            // spaces only, holding two items and no footer, contributes just the two items.
            if (title != null && !StringsKt.isBlank(title)) {
                items.add(new SectionTitleItem(title));
            }
            List sectionItems = section.items;
            // addAll throws if a section's items list is null.
            items.addAll(sectionItems);
            LabelValueItem labelValueItem = section.footer;
            if (labelValueItem != null) {
                items.add(labelValueItem);
            }
        }
        return items;
    }
}
