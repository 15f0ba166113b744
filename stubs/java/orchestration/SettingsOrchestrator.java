// Stands in for the consent SDK's settings orchestrator (reads the service graph): a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package orchestration;

public class SettingsOrchestrator {
    public final app.consent3.DependencyContainer container;

    public SettingsOrchestrator(app.consent3.DependencyContainer container) {
        this.container = container;
    }
}
