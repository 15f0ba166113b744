// Stands in for the crash reporter's Configuration: impl is its internal configuration.
package u0;

public final class Configuration {
    public final com.bugsnag.android.ConfigInternal impl;

    public Configuration(final com.bugsnag.android.ConfigInternal impl) {
        this.impl = impl;
    }
}
