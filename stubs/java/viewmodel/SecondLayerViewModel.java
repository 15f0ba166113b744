// Stand-in for the consent SDK's second-layer view model as the header uses it: the coordinator,
// the state, and the SDK that a language change goes to.
package viewmodel;

import app.consent2.ConsentSdk;
import secondlayer.SecondLayerCoordinator;

public final class SecondLayerViewModel {
    public final SecondLayerCoordinator coordinator;
    public final SecondLayerState state;
    public final ConsentSdk sdk;

    public SecondLayerViewModel(SecondLayerCoordinator coordinator, SecondLayerState state, ConsentSdk sdk) {
        this.coordinator = coordinator;
        this.state = state;
        this.sdk = sdk;
    }
}
