// Stands in for the consent SDK's storage pair used by the storage migrations, under an invented
// name: the SDK's own key-value store ("usercentrics" preferences) and the secondary one
// (<package>_preferences, where the IAB TCF keys live).
package billing;

public final class BillingFlowParamsBuilder {
    public final Object primaryStorage;
    public final Object secondaryStorage;

    public BillingFlowParamsBuilder(Object primaryStorage, Object secondaryStorage) {
        this.primaryStorage = primaryStorage;
        this.secondaryStorage = secondaryStorage;
    }
}
