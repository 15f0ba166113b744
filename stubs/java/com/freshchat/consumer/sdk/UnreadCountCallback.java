// Stands in for the chat SDK's UnreadCountCallback: receives the number of unread messages.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
