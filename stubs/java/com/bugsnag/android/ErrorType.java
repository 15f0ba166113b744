// Stands in for the crash reporter's ErrorType (which runtime an error or thread came from).
package com.bugsnag.android;

public enum ErrorType {
    ANDROID,
    C
}
