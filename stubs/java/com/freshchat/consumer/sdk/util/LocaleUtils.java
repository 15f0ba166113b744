// Stands in for the chat SDK's LocaleUtils: the user's locale and the text direction that suits it.
package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** Right to left for the default locale's script where it is written so, else left to right. */
    public static int getTextDirection() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                ? View.TEXT_DIRECTION_RTL
                : View.TEXT_DIRECTION_LTR;
    }

    /** The first locale of the context's configuration. */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
