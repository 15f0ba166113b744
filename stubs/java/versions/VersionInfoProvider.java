// Stands in for the consent SDK's version info provider: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package versions;

public class VersionInfoProvider {
    public final versioninfo.VersionInfoService service;

    public VersionInfoProvider(versioninfo.VersionInfoService service) {
        this.service = service;
    }
}
