// Stands in for a lifecycle observer registry: keeps submitted callbacks and runs each once.
package registry;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public final List<Runnable> submitted = new ArrayList<>();

    public void submit(Runnable callback) {
        submitted.add(callback);
        callback.run();
    }
}
