// Stand-in for the crash reporter's obfuscated Connectivity interface.
package com.bugsnag.android;

public interface s_2 {
    // registers for network changes
    void a();

    // has a network connection
    boolean h();

    // network type name
    String j();
}
