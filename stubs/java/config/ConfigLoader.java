// Stands in for the consent SDK's configuration loader: the settings id the app was started with.
package config;

public class ConfigLoader {
    private final Config config;

    public ConfigLoader(String settingsId) {
        this.config = new Config(settingsId);
    }

    public Config load() {
        return config;
    }

    /** The loaded configuration. */
    public static final class Config {
        public final String identifier;

        public Config(String identifier) {
            this.identifier = identifier;
        }
    }
}
