/*
 * Row model for one consent category: the category, whether it shows as checked, the services in
 * it, and, for TCF stack rows, their ids.
 */
package app.consent2;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import java.util.ArrayList;

import mapping.StackIds;

public final class CategoryProps {
    public final UsercentricsCategory category;
    public final boolean checked;
    public final ArrayList services;
    /** The purpose and special-feature ids of a TCF stack row; null for a category group. */
    public final StackIds ids;

    /**
     * Form used for category groups, which leaves ids null.
     */
    public CategoryProps(UsercentricsCategory category, boolean checked, ArrayList services) {
        this(category, checked, services, null);
    }

    public CategoryProps(UsercentricsCategory category, boolean checked, ArrayList services, StackIds ids) {
        this.category = category;
        this.checked = checked;
        this.services = services;
        this.ids = ids;
    }

    /**
     * ids is left out of equals, hashCode and toString, so two rows that differ only in ids
     * compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryProps)) {
            return false;
        }
        CategoryProps categoryProps = (CategoryProps) obj;
        if (!this.category.equals(categoryProps.category)) {
            return false;
        }
        if (this.checked != categoryProps.checked) {
            return false;
        }
        return this.services.equals(categoryProps.services);
    }

    public int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false. Category hash 1, checked true and
        // services hash 0 give (31 + 1231) * 31 = 39122.
        return this.services.hashCode() + (((this.category.hashCode() * 31) + (this.checked ? 1231 : 1237)) * 31);
    }

    public String toString() {
        return "CategoryProps(category=" + this.category + ", checked=" + this.checked + ", services=" + this.services + ')';
    }
}
