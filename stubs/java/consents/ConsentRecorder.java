// Stands in for the consent SDK's consent recorder: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package consents;

public class ConsentRecorder {
    public final dispatch.DispatcherProvider dispatcher;
    public final consentconfig.ConsentConfigProvider configProvider;
    public final app.support.TaggedHolder api;
    public final settingscache.SettingsCache settingsCache;

    public ConsentRecorder(dispatch.DispatcherProvider dispatcher, consentconfig.ConsentConfigProvider configProvider, app.support.TaggedHolder api, settingscache.SettingsCache settingsCache) {
        this.dispatcher = dispatcher;
        this.configProvider = configProvider;
        this.api = api;
        this.settingsCache = settingsCache;
    }
}
