// Stands in for one of the consent SDK's remote endpoints (variant picks which): a node of the SDK's service graph (app.consent3.DependencyFactory).
package remote;

public class RemoteEndpoint {
    public RemoteEndpoint(logging.Logger logger, network.UrlResolver urlResolver, requests.RequestClient requestClient, int variant) {
    }
}
