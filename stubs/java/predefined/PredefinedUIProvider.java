// Stands in for the consent SDK's service provider details (name, address, description, privacy policy URL).
package predefined;

public final class PredefinedUIProvider {
    public PredefinedUIProvider(String name, String address, String description, String privacyPolicyUrl) {
    }
}
