// Stands in for the consent SDK's active settings ids.
package seltenia;

public final class SettingsData {
    public final String settingsId;
    public final String controllerId;

    public SettingsData(String settingsId, String controllerId) {
        this.settingsId = settingsId;
        this.controllerId = controllerId;
    }
}
