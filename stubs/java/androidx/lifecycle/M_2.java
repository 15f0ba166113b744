// Stands in for androidx.lifecycle.SavedStateHandleSupport (obfuscated): e returns the owner's
// saved-state-handles view model (the map of saved state handles by key), created on first use.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class M_2 {
    private static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private M_2() {
    }

    public static Object e(X_2 owner) {
        Map<String, Object> store = owner.getViewModelStore();
        Object vm = store.get(KEY);
        if (vm == null) {
            vm = new LinkedHashMap<String, Object>();
            store.put(KEY, vm);
        }
        return vm;
    }
}
