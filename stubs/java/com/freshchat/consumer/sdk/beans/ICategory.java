// Stands in for the chat SDK's ICategory: an FAQ category as its list shows it.
package com.freshchat.consumer.sdk.beans;

public interface ICategory {
    String getTitle();

    String getIconUrl();
}
