// Stands in for the consent SDK's consent recorder: a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package consents;

public class ConsentRecorder {
    public ConsentRecorder(dispatch.DispatcherProvider dispatcher, consentconfig.ConsentConfigProvider configProvider, app.support.TaggedHolder api, settingscache.SettingsCache settingsCache) {
    }
}
