// Stands in for com.usercentrics.sdk.v2.settings.data.CCPASettings: h = CCPA rules apply.
package com.usercentrics.sdk.v2.settings.data;

public final class CCPASettings {
    public final boolean h;

    public CCPASettings(boolean enabled) {
        this.h = enabled;
    }
}
