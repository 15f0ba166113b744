// Stands in for the consent SDK's first-layer settings (logo position, close button style).
package com.usercentrics.sdk.v2.settings.data;

import settings.CloseButtonStyle;
import settings.LogoPosition;

public final class FirstLayer {
    public final LogoPosition b;
    public final CloseButtonStyle d;

    public FirstLayer(LogoPosition logoPosition, CloseButtonStyle closeOption) {
        this.b = logoPosition;
        this.d = closeOption;
    }
}
