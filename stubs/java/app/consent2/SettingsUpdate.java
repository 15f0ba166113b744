// Stands in for the consent SDK's settings change request taken by ConsentFacade.updateSettings:
// the language the CMP texts are shown in.
package app.consent2;

public final class SettingsUpdate {
    public final String language;

    public SettingsUpdate(String language) {
        this.language = language;
    }
}
