// Stands in for the consent SDK's storage helper (R8 gave it this name): a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package components;

public class BillingFlowParamsBuilder {
    public final preferences.PreferencesManager deviceStorage;
    public final logging.Logger logger;

    public BillingFlowParamsBuilder(preferences.PreferencesManager deviceStorage, logging.Logger logger) {
        this.deviceStorage = deviceStorage;
        this.logger = logger;
    }
}
