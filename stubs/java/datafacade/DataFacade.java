// Stands in for the consent SDK's data facade: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package datafacade;

public class DataFacade {
    public final settingsservice.SettingsProvider settingsProvider;
    public final settingscache.SettingsCache settingsCache;
    public final storage.StorageImpl storage;
    public final preferences.PreferencesManager deviceStorage;
    public final state.StateManager stateManager;
    public final remotedata.RemoteDataService remoteDataService;
    public final logging.Logger logger;

    public DataFacade(settingsservice.SettingsProvider settingsProvider, settingscache.SettingsCache settingsCache, storage.StorageImpl storage, preferences.PreferencesManager deviceStorage, state.StateManager stateManager, remotedata.RemoteDataService remoteDataService, logging.Logger logger) {
        this.settingsProvider = settingsProvider;
        this.settingsCache = settingsCache;
        this.storage = storage;
        this.deviceStorage = deviceStorage;
        this.stateManager = stateManager;
        this.remoteDataService = remoteDataService;
        this.logger = logger;
    }
}
