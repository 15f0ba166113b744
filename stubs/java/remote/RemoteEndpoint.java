// Stands in for one of the consent SDK's remote endpoints (variant picks which): a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package remote;

public class RemoteEndpoint {
    public final logging.Logger logger;
    public final network.UrlResolver urlResolver;
    public final requests.RequestClient requestClient;
    public final int variant;

    public RemoteEndpoint(logging.Logger logger, network.UrlResolver urlResolver, requests.RequestClient requestClient, int variant) {
        this.logger = logger;
        this.urlResolver = urlResolver;
        this.requestClient = requestClient;
        this.variant = variant;
    }
}
