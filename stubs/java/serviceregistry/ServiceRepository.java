// Stands in for the consent SDK's repository of the settings' categories and services.
package serviceregistry;

import predefined.LayerData;

public final class ServiceRepository {
    public LayerData data;

    public ServiceRepository(LayerData data) {
        this.data = data;
    }
}
