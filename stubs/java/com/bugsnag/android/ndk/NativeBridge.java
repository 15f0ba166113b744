// Stands in for bugsnag-ndk's NativeBridge: the Java side of the native crash reporter.
package com.bugsnag.android.ndk;

public final class NativeBridge {
    public int symbolTableRefreshes;

    // The native side reloads the loaded libraries' symbols; here it only counts the requests.
    public void refreshSymbolTable() {
        symbolTableRefreshes++;
    }
}
