// Stands in for the consent SDK's debug log source.
package logging;

public final class DebugSource {
    public LogSink logger;
}
