// Stands in for a list of releasable resources, released together.
package lists;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public final class ReleasableList extends ArrayList<Closeable> {
    public static void release(ReleasableList list) {
        for (Closeable c : list) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        list.clear();
    }
}
