/*
 * Stores the current session's id as this process's state summary through the system
 * ActivityManager; Android hands those bytes back in the process's later exit records, so an exit
 * can be matched to the session that was running.
 */
package com.bugsnag.android

import android.app.ActivityManager
import android.content.Context

class ProcessStateSummary(
    val plugin: ExitInfoPlugin,
    val client: Client
) {
    fun setSummary(session: Session){
        client.appContext.let { context ->
            val activityManager =
                try {
                    // A failed lookup or cast gives null, so no summary is set and nothing throws.
                    context.getSystemService(Context.ACTIVITY_SERVICE)
                        .let { it as ActivityManager }
                } catch (e: Exception) {
                    null
                }
            // The string is encoded as UTF-8.
            activityManager?.setProcessStateSummary(session.id.toByteArray())
        }
    }
}
