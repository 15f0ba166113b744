// Stands in for the consent SDK's remote API for one settings id: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package network;

public class RemoteApi {
    public final requests.RequestClient requestClient;
    public final network.UrlResolver urlResolver;
    public final String settingsId;

    public RemoteApi(requests.RequestClient requestClient, network.UrlResolver urlResolver, String settingsId) {
        this.requestClient = requestClient;
        this.urlResolver = urlResolver;
        this.settingsId = settingsId;
    }
}
