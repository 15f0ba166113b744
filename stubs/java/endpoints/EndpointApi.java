// Stands in for one of the consent SDK's API endpoints (variant picks which): a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package endpoints;

public class EndpointApi {
    public final requests.RequestClient requestClient;
    public final network.UrlResolver urlResolver;
    public final int variant;

    public EndpointApi(requests.RequestClient requestClient, network.UrlResolver urlResolver, int variant) {
        this.requestClient = requestClient;
        this.urlResolver = urlResolver;
        this.variant = variant;
    }
}
