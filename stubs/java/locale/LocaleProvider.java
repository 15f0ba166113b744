// Stands in for the consent SDK's locale provider: a node of the SDK's service graph (app.consent3.DependencyFactory).
package locale;

public class LocaleProvider {
}
