// Stands in for the consent SDK's app-lifecycle callback: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package lifecycle;

public class LifecycleListenerCallback {
    public final sync.RemoteSync remoteSync;
    public final orchestration.SettingsOrchestrator settingsOrchestrator;

    public LifecycleListenerCallback(sync.RemoteSync remoteSync, orchestration.SettingsOrchestrator settingsOrchestrator) {
        this.remoteSync = remoteSync;
        this.settingsOrchestrator = settingsOrchestrator;
    }
}
