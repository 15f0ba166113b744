// Stands in for the crash reporter's Stackframe (obfuscated name J0_2).
package com.bugsnag.android;

import java.util.Map;

public final class J0_2 {
    /** function offset */
    public Long h;
    /** file map offset */
    public Long i;
    /** build id */
    public String j;

    public J0_2(final String method, final String file, final Number lineNumber, final Boolean inProject, final Map code) {
    }
}
