// Stands in for the consent SDK's vendor service: a node of the SDK's service graph (app.consent3.DependencyFactory).
package vendordata;

public class VendorService {
    public VendorService(vendors.VendorDetailsResolver resolver, storage.StorageImpl storage, dispatch.DispatcherProvider dispatcher, logging.Logger logger) {
    }
}
