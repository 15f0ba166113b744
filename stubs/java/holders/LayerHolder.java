// Stands in for the consent SDK's holder of a layer's observable state.
package holders;

import events.ListenerRegistry;

public final class LayerHolder {
    public final Object state = new ListenerRegistry();
}
