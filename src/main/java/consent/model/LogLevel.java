/*
 * Logging levels with ordinals rising from NONE (0) to DEBUG (3).
 */
package consent.model;

public enum LogLevel {
    NONE, ERROR, WARNING, DEBUG;

    private LogLevel() {
    }
}
