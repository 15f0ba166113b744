// Stands in for the consent SDK's vendor-details resolver: the URL resolver, REST client and
// settings id it builds vendor-detail requests from (set after construction by the service graph).
package vendors;

public class VendorDetailsResolver {
    public network.UrlResolver networkResolver;
    public requests.RequestClient restClient;
    public String identifier;
}
