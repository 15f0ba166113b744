// Stands in for the consent SDK's legacy settings service: data is the current legacy settings,
// whose uiSettings may be absent.
package settings;

import seltenia.LegacyUiSettings;

public final class LegacySettings {
    public static final class Data {
        public final LegacyUiSettings uiSettings;

        public Data(LegacyUiSettings uiSettings) {
            this.uiSettings = uiSettings;
        }
    }

    public Data data;

    public LegacySettings(Data data) {
        this.data = data;
    }
}
