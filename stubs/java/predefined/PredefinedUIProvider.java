// Stands in for the consent SDK's service provider details (name, address, description, privacy policy URL).
package predefined;

public final class PredefinedUIProvider {
    public final String name;
    public final String address;
    public final String description;
    public final String privacyPolicyUrl;

    public PredefinedUIProvider(String name, String address, String description, String privacyPolicyUrl) {
        this.name = name;
        this.address = address;
        this.description = description;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}
