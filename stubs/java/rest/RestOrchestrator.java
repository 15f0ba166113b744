// Stands in for the consent SDK's REST orchestrator: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package rest;

public class RestOrchestrator {
    public final storage.StorageImpl storage;
    public final locale.LocaleProvider localeProvider;
    public final components.ComponentHolder components;

    public RestOrchestrator(storage.StorageImpl storage, locale.LocaleProvider localeProvider, components.ComponentHolder components) {
        this.storage = storage;
        this.localeProvider = localeProvider;
        this.components = components;
    }
}
