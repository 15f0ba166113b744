// Stands in for the chat SDK's FreshchatCallbackStatus: how an asynchronous request ended.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS, STATUS_ERROR
}
