// Stands in for androidx.lifecycle.SavedStateHandleSupport: getSavedStateHandlesVM returns the owner's
// saved-state-handles view model (the map of saved state handles by key), created on first use.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandleSupport {
    private static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private SavedStateHandleSupport() {
    }

    public static Object getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        Map<String, Object> store = owner.getViewModelStore();
        Object vm = store.get(KEY);
        if (vm == null) {
            // A bare map stands in here; the real store holds a SavedStateHandlesVM.
            vm = new LinkedHashMap<String, Object>();
            store.put(KEY, vm);
        }
        return vm;
    }
}
