// Stands in for the chat SDK's CarouselCardDefaultFragment: a carousel card (id, title,
// description) with its selection and the mode its carousel shows it in.
package com.freshchat.consumer.sdk.beans.fragment;

public class CarouselCardDefaultFragment extends MessageFragment {
    private final String id;
    private final String title;
    private final String description;
    private boolean selected;
    private boolean readOnly;
    private boolean multiSelect;

    public CarouselCardDefaultFragment(String id, String title, String description, boolean selected) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /** Cards are the same card when their ids are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof CarouselCardDefaultFragment && id.equals(((CarouselCardDefaultFragment) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
