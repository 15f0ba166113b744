// Stands in for the consent SDK's event bus: hands each published event to the subscribers.
package app.lambda;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class EventBus {
    public final CopyOnWriteArrayList<Function1> subscribers = new CopyOnWriteArrayList<>();

    public void publish(Object event) {
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(event);
        }
    }
}
