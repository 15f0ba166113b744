// Stand-in for the crash reporter's Connectivity interface.
package com.bugsnag.android;

public interface Connectivity {
    // registers for network changes
    void a();

    // has a network connection
    boolean h();

    // network type name
    String j();
}
