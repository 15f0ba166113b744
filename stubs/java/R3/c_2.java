// Stands in for the consent SDK's settings holder (R8 name): b the current settings, whose d is
// the CCPA settings (null when the settings have none).
package R3;

import com.usercentrics.sdk.v2.settings.data.CCPASettings;

public final class c_2 {
    public final Settings b;

    public c_2(Settings settings) {
        this.b = settings;
    }

    public static final class Settings {
        public final CCPASettings d;

        public Settings(CCPASettings ccpa) {
            this.d = ccpa;
        }
    }
}
