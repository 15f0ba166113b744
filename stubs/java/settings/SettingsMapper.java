// Stands in for the consent SDK's settings mapper: a node of the SDK's service graph (app.consent3.DependencyFactory).
package settings;

public class SettingsMapper {
}
