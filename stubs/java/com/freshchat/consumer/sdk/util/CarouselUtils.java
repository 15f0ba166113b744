// Stands in for the chat SDK's CarouselUtils: the kinds of carousel.
package com.freshchat.consumer.sdk.util;

public final class CarouselUtils {
    private CarouselUtils() {
    }

    public enum CarouselType {
        CAROUSEL_READ_ONLY, CAROUSEL_MULTI_SELECT
    }
}
