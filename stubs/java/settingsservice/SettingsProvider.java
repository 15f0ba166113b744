// Stands in for the consent SDK's settings provider: a node of the SDK's service graph (app.consent3.DependencyFactory).
package settingsservice;

public class SettingsProvider {
}
