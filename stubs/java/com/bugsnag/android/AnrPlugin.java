// Stands in for bugsnag-plugin-android-anr's AnrPlugin: a(plugin) enables ANR detection once its
// native library has loaded.
package com.bugsnag.android;

public final class AnrPlugin {
    public boolean libraryLoaded;
    public boolean enabled;

    public static void a(AnrPlugin plugin) {
        if (plugin.libraryLoaded) {
            plugin.enabled = true;
        }
    }
}
