// Stands in for the consent SDK's app-lifecycle listener: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package lifecycle;

public class LifecycleListener {
    public final lifecycle.LifecycleListenerCallback callback;

    public LifecycleListener(lifecycle.LifecycleListenerCallback callback) {
        this.callback = callback;
    }
}
