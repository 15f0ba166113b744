// Stands in for the consent SDK's settings holder: settings the current settings, whose ccpa is
// the CCPA settings (null when the settings have none).
package R3;

import com.usercentrics.sdk.v2.settings.data.CCPASettings;

public final class SettingsHolder {
    public final Settings settings;

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }

    public static final class Settings {
        public final CCPASettings ccpa;

        public Settings(CCPASettings ccpa) {
            this.ccpa = ccpa;
        }
    }
}
