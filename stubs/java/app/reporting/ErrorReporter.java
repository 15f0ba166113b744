// Stands in for the consent SDK's error reporter: SDK errors go to its logger.
package app.reporting;

import app.failure.SdkError;
import logging.Logger;

public final class ErrorReporter {
    private final Logger logger;

    public ErrorReporter(final Logger logger) {
        this.logger = logger;
    }

    public void report(final SdkError error) {
        logger.error(error.getMessage(), error.exception);
    }
}
