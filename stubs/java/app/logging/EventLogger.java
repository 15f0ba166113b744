// Stand-in for the consent SDK's event logger.
package app.logging;

public class EventLogger {
}
