// Stands in for the consent SDK's state manager: a node of the SDK's service graph (app.consent3.DependencyFactory).
package state;

public class StateManager {
}
