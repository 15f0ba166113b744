// Stands in for the consent SDK's vendor service: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package vendordata;

public class VendorService {
    public final vendors.VendorDetailsResolver resolver;
    public final storage.StorageImpl storage;
    public final dispatch.DispatcherProvider dispatcher;
    public final logging.Logger logger;

    public VendorService(vendors.VendorDetailsResolver resolver, storage.StorageImpl storage, dispatch.DispatcherProvider dispatcher, logging.Logger logger) {
        this.resolver = resolver;
        this.storage = storage;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }
}
