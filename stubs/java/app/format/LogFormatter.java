// Stands in for the crash reporter's thread-state descriptor: the text a thread state is stored as.
package app.format;

public final class LogFormatter {
    private LogFormatter() {
    }

    /** The descriptor of a thread state (an enum's or string's text, lower-cased as the reporter stores it). */
    public static String describe(final Object threadState) {
        return threadState == null ? "unknown" : threadState.toString().toLowerCase(java.util.Locale.ROOT);
    }
}
