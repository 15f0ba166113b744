// Stand-in for the crash reporter's obfuscated network-change callback.
package com.bugsnag.android;

public interface n {
    void a(boolean hasConnection);
}
