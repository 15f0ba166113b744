// Stands in for the crash reporter's session tracker: it starts a session
// per launch, stores it through the session store on the background thread, and counts the
// handled errors reported in it; each report carries the current session.
package com.bugsnag.android;

import com.bugsnag.android.internal.ImmutableConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class SessionTracker {
    private final ImmutableConfig config;
    private final CallbackState callbacks;
    private final Client client;
    private final SessionStore store;
    private final Logger logger;
    private final K0.BackgroundTaskService background;
    private Session current;

    public SessionTracker(final ImmutableConfig config, final CallbackState callbacks, final Client client, final SessionStore store,
            final Logger logger, final K0.BackgroundTaskService background) {
        this.config = config;
        this.callbacks = callbacks;
        this.client = client;
        this.store = store;
        this.logger = logger;
        this.background = background;
    }

    /** Starts a new session, unless a session callback stops it (then null and none is current). */
    public synchronized Session startSession() {
        final Session session = new Session(UUID.randomUUID().toString());
        if (!callbacks.runOnSessionTasks(session, logger)) {
            logger.info("Session not tracked: a callback returned false");
            current = null;
            return null;
        }
        current = session;
        final JSONObject json = new JSONObject();
        try {
            json.put("apiKey", config.apiKey);
            json.put("id", session.id);
            json.put("startedAt", timestamp(session.startedAt));
            json.put("app", new JSONObject().put("id", client.appContext.getPackageName()).put("releaseStage", config.releaseStage));
        } catch (JSONException e) {
            logger.error("Could not build session " + session.id, e);
            return session;
        }
        background.submitTask(() -> store.write(json, session.startedAt.getTime(), session.id));
        return session;
    }

    /** The current session, or null. */
    public synchronized Session getCurrentSession() {
        return current;
    }

    /**
     * Counts a handled error in the current session and gives the report's session entry (id,
     * start, error counts); null without a session.
     */
    public synchronized JSONObject trackHandledError() throws JSONException {
        final Session session = current;
        if (session == null) {
            return null;
        }
        session.handled++;
        // Unhandled is always 0 here because this stub counts only handled errors, whereas the
        // reporter's session also counts unhandled ones.
        final JSONObject events = new JSONObject().put("handled", session.handled).put("unhandled", 0);
        return new JSONObject().put("id", session.id).put("startedAt", timestamp(session.startedAt)).put("events", events);
    }

    private static String timestamp(final Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
