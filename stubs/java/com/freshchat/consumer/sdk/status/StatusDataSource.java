// Stands in for the chat SDK's StatusDataSource: the text a list shows for a status.
package com.freshchat.consumer.sdk.status;

import com.freshchat.consumer.sdk.service.Status;

public interface StatusDataSource {
    CharSequence getStatusText(Status status);
}
