// Stands in for the consent SDK's session manager: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package sessionmanagement;

public class SessionManager {
    public final sessions.SessionTracker tracker;
    public final preferences.PreferencesStorage storage;

    public SessionManager(sessions.SessionTracker tracker, preferences.PreferencesStorage storage) {
        this.tracker = tracker;
        this.storage = storage;
    }
}
