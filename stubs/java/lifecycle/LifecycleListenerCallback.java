// Stands in for the consent SDK's app-lifecycle callback: a node of the SDK's service graph (app.consent3.DependencyFactory).
package lifecycle;

public class LifecycleListenerCallback {
    public LifecycleListenerCallback(sync.RemoteSync remoteSync, orchestration.SettingsOrchestrator settingsOrchestrator) {
    }
}
