// Stands in for the consent SDK's session hook.
package hooks;

import session.SessionTracker;

public final class SessionHandler {
    public final SessionTracker tracker;

    public SessionHandler(SessionTracker tracker) {
        this.tracker = tracker;
    }
}
