// Stands in for the consent SDK's session tracker: a node of the SDK's service graph (app.consent3.DependencyFactory).
package sessions;

public class SessionTracker {
}
