// Stands in for androidx.core's TraceCompat.
package profiling;

import android.os.Trace;

public final class TraceWrapper {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
