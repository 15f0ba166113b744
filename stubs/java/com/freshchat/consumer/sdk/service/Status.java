// Stands in for the chat SDK's service Status: how loading a screen's data went.
package com.freshchat.consumer.sdk.service;

public enum Status {
    SUCCESS, EMPTY, ERROR
}
