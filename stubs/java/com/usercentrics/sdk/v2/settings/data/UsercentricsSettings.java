// Stands in for the consent SDK's CMP settings (com.usercentrics.sdk.v2.settings.data.UsercentricsSettings):
// the settings id, version and language read from the settings file.
package com.usercentrics.sdk.v2.settings.data;

import java.util.Objects;

public final class UsercentricsSettings {
    public final String settingsId;
    public final String version;
    public String language;
    /** labels */
    public UsercentricsLabels a;
    /** the current language */
    public String d;
    /** imprint URL */
    public String e;
    /** privacy policy URL */
    public String f;
    /** show "powered by" */
    public boolean l;
    /** the languages the settings are available in */
    public java.util.List q = java.util.Collections.emptyList();
    /** TCF settings, null without TCF */
    public TCF2Settings t;
    public UsercentricsCustomization u;
    /** first-layer settings */
    public FirstLayer v;
    public settings.DisplayOptions B;

    public UsercentricsSettings(String settingsId, String version, String language) {
        this.settingsId = settingsId;
        this.version = version;
        this.language = language;
        this.d = language;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UsercentricsSettings)) {
            return false;
        }
        UsercentricsSettings other = (UsercentricsSettings) o;
        return Objects.equals(settingsId, other.settingsId) && Objects.equals(version, other.version)
                && Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        return Objects.hash(settingsId, version, language);
    }

    @Override
    public String toString() {
        return "UsercentricsSettings(settingsId=" + settingsId + ", version=" + version + ", language=" + language + ")";
    }
}
