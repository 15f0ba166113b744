// Stands in for the consent SDK's runtime configuration: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package app.consent3;

public class RuntimeConfig {
}
