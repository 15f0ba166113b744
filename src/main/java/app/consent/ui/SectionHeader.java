/*
 * List entry for a section header with a required id and title, plus an optional description,
 * layout content and two item collections. Only id and title are checked at construction, so the
 * remaining fields may hold null.
 */
package app.consent.ui;

import content.ItemContent;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SectionHeader extends ListItem {
    public final String id;
    public final String title;
    public final String description;
    public final ItemContent layout;
    public final List items;
    public final ArrayList entries;

    public SectionHeader(String id, String title, String description, ItemContent layout, List items, ArrayList entries) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.description = description;
        this.layout = layout;
        this.items = items;
        this.entries = entries;
    }
}
