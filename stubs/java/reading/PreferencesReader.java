// Stands in for the consent SDK's preferences reader: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package reading;

public class PreferencesReader {
    public final preferences.PreferencesStorage storage;

    public PreferencesReader(preferences.PreferencesStorage storage) {
        this.storage = storage;
    }
}
