// Stands in for the consent SDK's storage helper (R8 gave it this name): a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package components;

public class BillingFlowParamsBuilder {
    public BillingFlowParamsBuilder(preferences.PreferencesManager deviceStorage, logging.Logger logger) {
    }
}
