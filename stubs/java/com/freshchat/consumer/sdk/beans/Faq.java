// Stands in for the chat SDK's FAQ article bean: id, category, title, body and tags.
package com.freshchat.consumer.sdk.beans;

import java.util.List;

public class Faq {
    private final String id;
    private final String categoryId;
    private final String title;
    private final String body;
    private final List<String> tags;

    public Faq(String id, String categoryId, String title, String body, List<String> tags) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.body = body;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public List<String> getTags() {
        return tags;
    }
}
