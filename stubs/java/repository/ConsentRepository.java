// Stands in for the consent SDK's consent repository: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package repository;

public class ConsentRepository {
    public final reading.PreferencesReader reader;
    public final json.JsonParser jsonParser;

    public ConsentRepository(reading.PreferencesReader reader, json.JsonParser jsonParser) {
        this.reader = reader;
        this.jsonParser = jsonParser;
    }
}
