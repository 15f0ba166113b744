// Stands in for the consent SDK's remote sync of stored consents: a node of the SDK's service graph (app.consent3.DependencyFactory).
package sync;

public class RemoteSync {
    public RemoteSync(dispatch.DispatcherProvider dispatcher, preferences.PreferencesManager deviceStorage, network.RemoteApi remoteApi) {
    }
}
