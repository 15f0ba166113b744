// Stands in for the consent SDK's version info provider: a node of the SDK's service graph (app.consent3.DependencyFactory).
package versions;

public class VersionInfoProvider {
    public VersionInfoProvider(versioninfo.VersionInfoService service) {
    }
}
