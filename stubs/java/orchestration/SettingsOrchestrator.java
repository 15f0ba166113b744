// Stands in for the consent SDK's settings orchestrator (reads the service graph): a node of the SDK's service graph (app.consent3.DependencyFactory).
package orchestration;

public class SettingsOrchestrator {
    public SettingsOrchestrator(app.consent3.DependencyContainer container) {
    }
}
