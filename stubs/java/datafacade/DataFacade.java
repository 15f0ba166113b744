// Stands in for the consent SDK's data facade: a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package datafacade;

public class DataFacade {
    public DataFacade(settingsservice.SettingsProvider settingsProvider, settingscache.SettingsCache settingsCache, storage.StorageImpl storage, preferences.PreferencesManager deviceStorage, state.StateManager stateManager, remotedata.RemoteDataService remoteDataService, logging.Logger logger) {
    }
}
