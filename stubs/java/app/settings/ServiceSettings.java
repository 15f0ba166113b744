// Stand-in for the consent SDK's service settings.
package app.settings;

public class ServiceSettings {
}
