// Stand-in for the crash reporter's network-change callback.
package com.bugsnag.android;

public interface NetworkChangeCallback {
    void a(boolean hasConnection);
}
