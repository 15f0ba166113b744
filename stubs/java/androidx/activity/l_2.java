// Stands in for androidx.activity's FullyDrawnReporter (obfuscated l_2): a(l_2) reports the
// activity fully drawn once no reporter is pending, and only once.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final Runnable reportFullyDrawn;
    public int reporterCount;
    public boolean reported;
    public final List<Runnable> onReported = new ArrayList<>();

    public l_2(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void a(l_2 reporter) {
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
