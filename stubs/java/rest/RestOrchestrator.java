// Stands in for the consent SDK's REST orchestrator: a node of the SDK's service graph (app.consent3.DependencyFactory).
package rest;

public class RestOrchestrator {
    public RestOrchestrator(storage.StorageImpl storage, locale.LocaleProvider localeProvider, components.ComponentHolder components) {
    }
}
