// Stands in for the consent SDK's consent interactor: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package interaction;

public class ConsentInteractor {
    public final repository.ConsentRepository repository;

    public ConsentInteractor(repository.ConsentRepository repository) {
        this.repository = repository;
    }
}
