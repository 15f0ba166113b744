// Stands in for the crash reporter's Thread: the thread's data and the logger.
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.List;

public final class ReportThread {
    public final Internal data;
    public final Logger logger;

    /** state is the thread state, a descriptor string or the reporter's own state value. */
    public ReportThread(final String id, final String name, final ErrorType type, final Object state, final Logger logger) {
        this.data = new Internal(id, name, type, state == null ? null : String.valueOf(state));
        this.logger = logger;
    }

    public static final class Internal {
        public String id;
        public String name;
        public String state;
        public List<Stackframe> stacktrace = new ArrayList<>();

        /**
         * The type is dropped here, whereas the reporter's thread data keeps it.
         */
        Internal(final String id, final String name, final ErrorType type, final String state) {
            this.id = id;
            this.name = name;
            this.state = state;
        }
    }
}
