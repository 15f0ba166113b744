// Stands in for the crash reporter's receiver of parsed threads (obfuscated name j1_2).
package com.bugsnag.android;

public interface j1_2 {
    void g(g1_2 thread);
}
