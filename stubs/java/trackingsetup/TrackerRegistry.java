// Stands in for the consent SDK's slot of the registered analytics tracker.
package trackingsetup;

import tracking.EventTracker;

public final class TrackerRegistry {
    public static volatile EventTracker current;
}
