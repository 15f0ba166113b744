/*
 * Detail entry with a required id and name and optional content. The id is the value a kind-0
 * ActionClickListener passes to its callback.
 */
package app.consent.ui;

import content.ItemContent;
import kotlin.jvm.internal.Intrinsics;

public final class LinkItem extends DetailItem {
    public final String id;
    public final String name;
    public final ItemContent content;

    public LinkItem(String id, String name, ItemContent content) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.content = content;
    }
}
