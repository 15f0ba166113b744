// Stands in for the crash reporter's session store: each started session is
// written as a JSON file in its directory on this machine; nothing is sent.
package com.bugsnag.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class SessionStore {
    public final File dir;
    private final Logger logger;

    public SessionStore(final File dir, final Logger logger) {
        this.dir = dir;
        this.logger = logger;
    }

    /** Writes the session as <startedAt millis>_<id>.json; null if it could not be written. */
    public File write(final JSONObject session, final long startedAt, final String id) {
        dir.mkdirs();
        final File file = new File(dir, startedAt + "_" + id + ".json");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(session.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            logger.error("Could not store session " + id, e);
            return null;
        }
        return file;
    }
}
