// Stands in for the chat SDK's MessageFragment: one part of a message.
package com.freshchat.consumer.sdk.beans.fragment;

public abstract class MessageFragment {
}
