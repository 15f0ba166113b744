// Stand-in for the consent SDK's second-layer coordinator as the header uses it: the banner host, and
// the redraw of the layer after a settings change.
package secondlayer;

import presenter.ContextHolder;

public final class SecondLayerCoordinator {
    public final ContextHolder contextHolder;
    public final Runnable onSettingsChanged;

    public SecondLayerCoordinator(ContextHolder contextHolder, Runnable onSettingsChanged) {
        this.contextHolder = contextHolder;
        this.onSettingsChanged = onSettingsChanged;
    }
}
