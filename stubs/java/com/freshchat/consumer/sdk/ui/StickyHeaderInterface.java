// Stands in for the chat SDK's StickyHeaderInterface: what a list with sticky headers tells the
// view that draws the header.
package com.freshchat.consumer.sdk.ui;

import android.view.View;

public interface StickyHeaderInterface {
    int findPreviousHeaderPosition(int itemPosition);

    int getHeaderLayoutId(int headerPosition);

    void bindHeaderText(View header, int headerPosition);

    boolean isHeaderPosition(int itemPosition);
}
