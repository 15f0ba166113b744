// Stands in for the consent SDK's event channel: the listeners (Function1 of the payload) and the
// last payload sent while nobody listened.
package events;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EventSlot {
    public final ArrayList listeners = new ArrayList();
    public Object pending;

    /** Hands the payload to every listener, or parks it as pending when there is none. */
    public void send(Object payload) {
        if (listeners.isEmpty()) {
            pending = payload;
            return;
        }
        for (Object listener : new ArrayList(listeners)) {
            if (listener != null) {
                ((Function1) listener).invoke(payload);
            }
        }
    }
}
