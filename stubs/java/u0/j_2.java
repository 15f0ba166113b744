// Stands in for the crash reporter's Configuration (obfuscated name u0.j_2): b is its internal
// configuration.
package u0;

public final class j_2 {
    public final com.bugsnag.android.r_2 b;

    public j_2(final com.bugsnag.android.r_2 impl) {
        this.b = impl;
    }
}
