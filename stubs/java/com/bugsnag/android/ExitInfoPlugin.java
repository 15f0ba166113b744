// Stands in for the crash reporter's exit-info plugin added on API 30 and
// later: once loaded, reports carry the reasons of the process's last exit.
package com.bugsnag.android;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

public final class ExitInfoPlugin {
    public void load(final Client client) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        // Each session's id goes into the process state summary (ProcessStateSummary, Kotlin, in src/main/java), so
        // that the next launch can tell which session the exit ended.
        final ProcessStateSummary summary = new ProcessStateSummary(this, client);
        client.callbacks.addOnSession(session -> {
            summary.setSummary(session);
            return true;
        });
        // The last exit of this process, as the system recorded it.
        final ActivityManager am = (ActivityManager) client.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        final List<ApplicationExitInfo> exits = am.getHistoricalProcessExitReasons(client.appContext.getPackageName(), 0, 1);
        if (exits != null && !exits.isEmpty()) {
            final ApplicationExitInfo last = exits.get(0);
            client.metadata().addMetadata("app", "lastExitReason", last.getReason());
            client.metadata().addMetadata("app", "lastExitDescription", last.getDescription());
            final byte[] session = last.getProcessStateSummary();
            client.metadata().addMetadata("app", "lastExitSessionId", session == null ? null : new String(session, java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
