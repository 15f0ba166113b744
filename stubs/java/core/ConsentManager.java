// Stands in for the consent SDK's core consent manager: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package core;

public class ConsentManager {
    public final datafacade.DataFacade dataFacade;
    public final preferences.PreferencesManager deviceStorage;
    public final settingscache.SettingsCache settingsCache;
    public final interaction.ConsentInteractor consentInteractor;
    public final state.StateManager stateManager;
    public final components.ComponentHolder components;
    public final app.shared.DispatchHelper helper;
    public final components.BillingFlowParamsBuilder storageHelper;
    public final orchestration.SettingsOrchestrator settingsOrchestrator;
    public final remotedata.RemoteDataService remoteDataService;
    public final logging.Logger logger;

    public ConsentManager(datafacade.DataFacade dataFacade, preferences.PreferencesManager deviceStorage, settingscache.SettingsCache settingsCache, interaction.ConsentInteractor consentInteractor, state.StateManager stateManager, components.ComponentHolder components, app.shared.DispatchHelper helper, components.BillingFlowParamsBuilder storageHelper, orchestration.SettingsOrchestrator settingsOrchestrator, remotedata.RemoteDataService remoteDataService, logging.Logger logger) {
        this.dataFacade = dataFacade;
        this.deviceStorage = deviceStorage;
        this.settingsCache = settingsCache;
        this.consentInteractor = consentInteractor;
        this.stateManager = stateManager;
        this.components = components;
        this.helper = helper;
        this.storageHelper = storageHelper;
        this.settingsOrchestrator = settingsOrchestrator;
        this.remoteDataService = remoteDataService;
        this.logger = logger;
    }
}
