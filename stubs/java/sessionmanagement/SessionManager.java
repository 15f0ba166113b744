// Stands in for the consent SDK's session manager: a node of the SDK's service graph (app.consent3.DependencyFactory).
package sessionmanagement;

public class SessionManager {
    public SessionManager(sessions.SessionTracker tracker, preferences.PreferencesStorage storage) {
    }
}
