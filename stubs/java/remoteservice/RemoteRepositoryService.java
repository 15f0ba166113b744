// Stands in for the consent SDK's remote repository service: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package remoteservice;

public class RemoteRepositoryService {
    public final apirepo.CachedApiRepository repository;
    public final interaction.ConsentInteractor consentInteractor;

    public RemoteRepositoryService(apirepo.CachedApiRepository repository, interaction.ConsentInteractor consentInteractor) {
        this.repository = repository;
        this.consentInteractor = consentInteractor;
    }
}
