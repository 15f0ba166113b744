// Stands in for the consent SDK's logger implementation: writes messages at or above its level to
// the sink (NONE writes nothing).
package logging;

import android.util.Log;

import consent.model.LogLevel;

import sinks.LogSink;

public class LoggerImpl extends Logger {
    public final LogLevel level;
    public final LogSink sink;

    public LoggerImpl(LogLevel level, LogSink sink) {
        this.level = level;
        this.sink = sink;
    }

    @Override
    public void error(String message, Throwable cause) {
        if (level != LogLevel.NONE) {
            sink.write(Log.ERROR, message, cause);
        }
    }

    @Override
    public void log(String message, Throwable cause) {
        if (level == LogLevel.DEBUG) {
            sink.write(Log.DEBUG, message, cause);
        }
    }
}
