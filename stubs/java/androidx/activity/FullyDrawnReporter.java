// Stands in for androidx.activity's FullyDrawnReporter: a(reporter) reports the
// activity fully drawn once no reporter is pending, and only once.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public final class FullyDrawnReporter {
    public final Runnable reportFullyDrawn;
    public int reporterCount;
    public boolean reported;
    public final List<Runnable> onReported = new ArrayList<>();

    public FullyDrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void a(FullyDrawnReporter reporter) {
        synchronized (reporter) {
            if (reporter.reported || reporter.reporterCount > 0) {
                return;
            }
            reporter.reported = true;
        }
        reporter.reportFullyDrawn.run();
        for (Runnable r : reporter.onReported) {
            r.run();
        }
        reporter.onReported.clear();
    }
}
