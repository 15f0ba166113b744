// Stands in for the chat SDK's FaqOptions: what the FAQ screen shows (tag filter, its title,
// grid or list, and the contact-us button with its own tag filter).
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class FaqOptions {
    public enum FilterType {
        CATEGORY, ARTICLE
    }

    private boolean showContactUsOnAppBar;
    private boolean showFaqCategoriesAsGrid = true;
    private List<String> tags = new ArrayList<>();
    private String filteredViewTitle;
    private FilterType filterType = FilterType.CATEGORY;
    private List<String> contactUsTags = new ArrayList<>();
    private String contactUsTitle;

    public FaqOptions showContactUsOnAppBar(boolean show) {
        this.showContactUsOnAppBar = show;
        return this;
    }

    public FaqOptions showFaqCategoriesAsGrid(boolean grid) {
        this.showFaqCategoriesAsGrid = grid;
        return this;
    }

    public FaqOptions filterByTags(List<String> tags, String title, FilterType type) {
        this.tags = tags;
        this.filteredViewTitle = title;
        this.filterType = type;
        return this;
    }

    public FaqOptions filterContactUsByTags(List<String> tags, String title) {
        this.contactUsTags = tags;
        this.contactUsTitle = title;
        return this;
    }

    public boolean isShowContactUsOnAppBar() {
        return showContactUsOnAppBar;
    }

    public boolean isShowFaqCategoriesAsGrid() {
        return showFaqCategoriesAsGrid;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public List<String> getContactUsTags() {
        return contactUsTags;
    }

    public String getContactUsTitle() {
        return contactUsTitle;
    }
}
