// Stands in for the crash reporter's callback state: the session callbacks
// run before a session starts; one that returns false stops that session.
package com.bugsnag.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackState {
    /** A session callback: false stops the session. */
    public interface OnSession {
        boolean onSession(Session session);
    }

    private final List<OnSession> onSession = new CopyOnWriteArrayList<>();

    public void addOnSession(final OnSession callback) {
        onSession.add(callback);
    }

    /** Runs the session callbacks in order; false as soon as one returns false. */
    public boolean runOnSessionTasks(final Session session, final Logger logger) {
        for (OnSession callback : onSession) {
            try {
                if (!callback.onSession(session)) {
                    return false;
                }
            } catch (Throwable t) {
                // A failing callback does not stop the session.
                logger.error("OnSessionCallback threw an Exception", t);
            }
        }
        return true;
    }
}
