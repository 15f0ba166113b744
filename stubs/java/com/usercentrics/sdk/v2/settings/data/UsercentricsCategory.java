// Stands in for the consent SDK's settings category (slug, label, essential, hidden, description).
package com.usercentrics.sdk.v2.settings.data;

public final class UsercentricsCategory {
    /** slug */
    public final String a;
    /** label */
    public final String b;
    /** essential */
    public final boolean d;
    /** hidden */
    public final boolean e;
    public final String description;

    public UsercentricsCategory(String slug, String label, String description, boolean essential, boolean hidden) {
        this.a = slug;
        this.b = label;
        this.description = description;
        this.d = essential;
        this.e = hidden;
    }

    @Override
    public String toString() {
        return "Category(" + a + ')';
    }
}
