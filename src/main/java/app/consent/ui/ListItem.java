/*
 * Base type for list entries. Its Companion exposes the ItemListBuilder.
 */
package app.consent.ui;

public abstract class ListItem {
    public static final ItemListBuilder Companion = new ItemListBuilder();
}
