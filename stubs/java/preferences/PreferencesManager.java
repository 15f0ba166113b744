// Stand-in for the consent SDK's preferences manager (device storage): its key-value stores
// (primary "usercentrics", secondary <package>_preferences) and its file storage.
package preferences;

public class PreferencesManager {
    public final billing.BillingFlowParamsBuilder storage;
    public final files.FileStorage fileStorage;

    public PreferencesManager(billing.BillingFlowParamsBuilder storage, files.FileStorage fileStorage) {
        this.storage = storage;
        this.fileStorage = fileStorage;
    }
}
