// Stands in for material's CarouselLayoutManager: y0() recomputes the keylines and lays out again.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public final View host;

    public CarouselLayoutManager(View host) {
        this.host = host;
    }

    public void y0() {
        // Only requests layout; keylines are not recomputed here.
        host.requestLayout();
    }
}
