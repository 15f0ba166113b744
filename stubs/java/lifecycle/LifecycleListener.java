// Stands in for the consent SDK's app-lifecycle listener: a node of the SDK's service graph (app.consent3.DependencyFactory).
package lifecycle;

public class LifecycleListener {
    public LifecycleListener(lifecycle.LifecycleListenerCallback callback) {
    }
}
