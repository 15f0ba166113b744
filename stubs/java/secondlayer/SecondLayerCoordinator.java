// Stand-in for the consent SDK's second-layer coordinator as the header uses it: the banner host.
package secondlayer;

import presenter.ContextHolder;

public final class SecondLayerCoordinator {
    public final ContextHolder contextHolder;

    public SecondLayerCoordinator(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
