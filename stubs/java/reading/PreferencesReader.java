// Stands in for the consent SDK's preferences reader: a node of the SDK's service graph (app.consent3.DependencyFactory).
package reading;

public class PreferencesReader {
    public PreferencesReader(preferences.PreferencesStorage storage) {
    }
}
