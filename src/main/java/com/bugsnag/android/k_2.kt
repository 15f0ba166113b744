package com.bugsnag.android

import android.app.ActivityManager

class k_2(
    val a: l_2,
    val b: o_2
) {
    fun a(state: D0_2){
        b.i.let { context ->
            val activityManager =
                try {
                    // A failed lookup or cast gives null, so no summary is set and nothing throws.
                    context.getSystemService("activity")
                        .let { it as ActivityManager }
                } catch (e: Exception) {
                    null
                }
            // The string is encoded as UTF-8.
            activityManager?.setProcessStateSummary(state.c.toByteArray())
        }
    }
}
