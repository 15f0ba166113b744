// Stands in for the consent SDK's consent interactor: a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package interaction;

public class ConsentInteractor {
    public ConsentInteractor(repository.ConsentRepository repository) {
    }
}
