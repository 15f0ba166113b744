// Stands in for the consent SDK's consent repository: a node of the SDK's service graph (app.consent3.DependencyFactory).
package repository;

public class ConsentRepository {
    public ConsentRepository(reading.PreferencesReader reader, json.JsonParser jsonParser) {
    }
}
