// Stands in for the crash reporter's Thread (obfuscated name g1_2): a holds the thread's data, b the logger.
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.List;

public final class g1_2 {
    public final Internal a;
    public final Logger b;

    /** state is the thread state, a descriptor string or the reporter's own state value. */
    public g1_2(final String id, final String name, final ErrorType type, final Object state, final Logger logger) {
        this.a = new Internal(id, name, type, state == null ? null : String.valueOf(state));
        this.b = logger;
    }

    public static final class Internal {
        public String a;
        public String b;
        public String e;
        public List<Stackframe> f = new ArrayList<>();

        Internal(final String id, final String name, final ErrorType type, final String state) {
            this.a = id;
            this.b = name;
            this.e = state;
        }
    }
}
