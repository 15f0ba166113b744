// Stands in for the consent SDK's remote sync of stored consents: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package sync;

public class RemoteSync {
    public final dispatch.DispatcherProvider dispatcher;
    public final preferences.PreferencesManager deviceStorage;
    public final network.RemoteApi remoteApi;

    public RemoteSync(dispatch.DispatcherProvider dispatcher, preferences.PreferencesManager deviceStorage, network.RemoteApi remoteApi) {
        this.dispatcher = dispatcher;
        this.deviceStorage = deviceStorage;
        this.remoteApi = remoteApi;
    }
}
