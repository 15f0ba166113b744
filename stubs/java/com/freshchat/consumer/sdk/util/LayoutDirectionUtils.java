// Stands in for the chat SDK's LayoutDirectionUtils: whether the platform lays out right to left.
package com.freshchat.consumer.sdk.util;

import android.os.Build;

public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    /** Right-to-left layout came with API 17. */
    public static boolean supportsRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
