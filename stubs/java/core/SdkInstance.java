// Stands in for the consent SDK's running instance.
package core;

import logging.LogSink;

public class SdkInstance {
    public final LogSink logger;

    public SdkInstance(LogSink logger) {
        this.logger = logger;
    }

    public LogSink getLogger() {
        return logger;
    }
}
