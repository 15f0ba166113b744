// Stands in for the crash reporter's public facade, com.bugsnag.android.Bugsnag: a thin front on
// the started client kept by j_2.
package com.bugsnag.android;

public final class Bugsnag {
    private Bugsnag() {
    }

    /** The started client; before the start this throws, as the reporter does. */
    public static Client getClient() {
        return j_2.e();
    }

    public static void leaveBreadcrumb(String message) {
        j_2.i(message);
    }
}
