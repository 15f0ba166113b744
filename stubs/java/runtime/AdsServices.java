// Stands in for the ads SDK's service registry; its error reporter logs what it is given.
package runtime;

import app.signal.collector.AdLog;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final ErrorReporter errorReporter = new ErrorReporter();

    private AdsServices() {
    }

    public static final class ErrorReporter {
        public void report(final String where, final Throwable throwable) {
            AdLog.error("Error in " + where, throwable);
        }
    }
}
