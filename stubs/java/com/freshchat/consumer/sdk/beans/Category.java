// Stands in for the chat SDK's FAQ category bean: id, title, icon and tags.
package com.freshchat.consumer.sdk.beans;

import java.util.List;

public class Category implements ICategory {
    private final String id;
    private final String title;
    private final String iconUrl;
    private final List<String> tags;

    public Category(String id, String title, String iconUrl, List<String> tags) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getTags() {
        return tags;
    }
}
