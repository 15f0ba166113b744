// Stands in for the consent SDK's remote API for one settings id: a node of the SDK's service graph (app.consent3.DependencyFactory).
package network;

public class RemoteApi {
    public RemoteApi(requests.RequestClient requestClient, network.UrlResolver urlResolver, String settingsId) {
    }
}
