// Stands in for the consent SDK's analytics tracker.
package tracking;

import app.consent.ConsentEvent;

public interface EventTracker {
    void track(ConsentEvent event);
}
