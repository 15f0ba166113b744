// Stands in for the crash reporter's reader of a stored User. Users are not
// read back in this app, so it carries no members.
package com.bugsnag.android;

public final class UserReader {
}
