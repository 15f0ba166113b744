// Stands in for one of the consent SDK's API endpoints (variant picks which): a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package endpoints;

public class EndpointApi {
    public EndpointApi(requests.RequestClient requestClient, network.UrlResolver urlResolver, int variant) {
    }
}
