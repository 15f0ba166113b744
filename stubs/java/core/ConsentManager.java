// Stands in for the consent SDK's core consent manager: a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package core;

public class ConsentManager {
    public ConsentManager(datafacade.DataFacade dataFacade, preferences.PreferencesManager deviceStorage, settingscache.SettingsCache settingsCache, interaction.ConsentInteractor consentInteractor, state.StateManager stateManager, components.ComponentHolder components, app.shared.DispatchHelper helper, components.BillingFlowParamsBuilder storageHelper, orchestration.SettingsOrchestrator settingsOrchestrator, remotedata.RemoteDataService remoteDataService, logging.Logger logger) {
    }
}
