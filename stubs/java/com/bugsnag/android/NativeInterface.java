// Stand-in for the crash reporter's NativeInterface (release-stage and error-class filters read by native report handling).
package com.bugsnag.android;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class NativeInterface {
    // Set from the reporter's configuration; null means no release-stage filter.
    public static volatile Collection<String> enabledReleaseStages;
    public static final Set<String> discardClasses = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static Collection<String> getEnabledReleaseStages() {
        // This is read from a static field, whereas the reporter reads it from the started
        // client's configuration.
        return enabledReleaseStages;
    }

    public static boolean isDiscardErrorClass(String errorClass) {
        return discardClasses.contains(errorClass);
    }
}
