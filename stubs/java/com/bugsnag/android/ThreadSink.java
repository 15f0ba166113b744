// Stands in for the crash reporter's receiver of parsed threads.
package com.bugsnag.android;

public interface ThreadSink {
    void add(ReportThread thread);
}
