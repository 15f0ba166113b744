// Stand-in for lifecycle CreationExtras (keyed extras handed to a view-model factory).
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExtrasBundle {
    public final Map<String, Object> map = new LinkedHashMap<>();

    public Object get(String key) {
        return map.get(key);
    }
}
