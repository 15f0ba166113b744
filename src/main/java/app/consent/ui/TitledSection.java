/*
 * Detail entry with an optional title, subtitle, icon and child list, each of which the mask can
 * reset to its default.
 */
package app.consent.ui;

import icons.IconSource;
import kotlin.collections.EmptyList;

import java.util.List;

public final class TitledSection extends DetailItem {
    public final String title;
    public final String subtitle;
    public final IconSource icon;
    public final List children;

    // Each set bit of mask replaces the matching parameter with its default value.
    public TitledSection(String title, String subtitle, IconSource icon, List children, int mask) {
        // For example, mask 9 sets bits 1 and 8, so title becomes null and children becomes the
        // empty list, while subtitle and icon keep the passed values.
        this.title = (mask & 1) != 0 ? null : title;
        this.subtitle = (mask & 2) != 0 ? null : subtitle;
        this.icon = (mask & 4) != 0 ? null : icon;
        this.children = (mask & 8) != 0 ? EmptyList.INSTANCE : children;
    }
}
