// Stands in for the consent SDK's session recorder: records a session event and keeps its time
// under session_timestamp.
package session;

import android.util.Log;

import storage.StorageProvider;

public final class SessionTracker {
    public Object storage;

    public void record(String event, long time) {
        ((StorageProvider) storage).prefs.putString("session_timestamp", String.valueOf(time));
        Log.i("Usercentrics", "session " + event + " at " + time);
    }
}
