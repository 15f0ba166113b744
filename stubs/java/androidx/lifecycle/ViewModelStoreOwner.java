// Stands in for androidx.lifecycle.ViewModelStoreOwner: the owner of a view-model store.
package androidx.lifecycle;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, Object> getViewModelStore();
}
