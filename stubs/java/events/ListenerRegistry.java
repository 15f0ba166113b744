// Stands in for the consent SDK's observable layer state: listeners get each new value.
package events;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Function1 listener) {
        listeners.add(listener);
    }
}
