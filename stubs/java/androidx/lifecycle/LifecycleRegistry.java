// Stands in for androidx.lifecycle.LifecycleRegistry: handleLifecycleEvent(event) tells the
// observers of a lifecycle event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LifecycleRegistry {
    public final List<Function1> observers = new ArrayList<>();

    public void handleLifecycleEvent(LifecycleEvent event) {
        // Resends repeated events; the real registry dispatches only state changes.
        for (Function1 observer : new ArrayList<>(observers)) {
            observer.invoke(event);
        }
    }
}
