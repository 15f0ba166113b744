// Stands in for the crash reporter's Stackframe.
package com.bugsnag.android;

import java.util.Map;

public final class Stackframe {
    public Long functionOffset;
    public Long fileMapOffset;
    public String buildId;

    /**
     * Every argument is ignored here, unlike Bugsnag's Stackframe, which keeps the method, file,
     * line number, inProject flag and code.
     */
    public Stackframe(final String method, final String file, final Number lineNumber, final Boolean inProject, final Map code) {
    }
}
