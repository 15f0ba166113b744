// Stands in for the consent SDK's remote repository service: a node of the SDK's service graph (app.consent3.DependencyFactory).
package remoteservice;

public class RemoteRepositoryService {
    public RemoteRepositoryService(apirepo.CachedApiRepository repository, interaction.ConsentInteractor consentInteractor) {
    }
}
