// Stands in for androidx.lifecycle.LifecycleRegistry (obfuscated v_2): e(event) handles a
// lifecycle event and tells the observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class v_2 {
    public final List<Function1> observers = new ArrayList<>();

    public void e(m_2 event) {
        for (Function1 observer : new ArrayList<>(observers)) {
            observer.invoke(event);
        }
    }
}
