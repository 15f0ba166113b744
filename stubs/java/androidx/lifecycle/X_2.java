// Stands in for androidx.lifecycle.ViewModelStoreOwner (obfuscated): the owner of a view-model store.
package androidx.lifecycle;

import java.util.Map;

public interface X_2 {
    Map<String, Object> getViewModelStore();
}
