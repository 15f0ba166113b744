/*
 * List entry for a section heading, compared by value on its non-null title.
 */
package app.consent.ui;

import kotlin.jvm.internal.Intrinsics;
import strings.StringHelper;

public final class SectionTitleItem extends ListItem {
    public final String title;

    public SectionTitleItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    /**
     * Two items are equal exactly when their titles are equal. hashCode hashes that same title,
     * which keeps equals and hashCode consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionTitleItem)) {
            return false;
        }
        SectionTitleItem sectionTitleItem = (SectionTitleItem) obj;
        if (Intrinsics.areEqual(this.title, sectionTitleItem.title)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // Produces UCSectionTitlePM(title=...), with the title and a closing parenthesis appended
        // after the prefix.
        return StringHelper.appendAndClose(new StringBuilder("UCSectionTitlePM(title="), this.title, ')');
    }
}
