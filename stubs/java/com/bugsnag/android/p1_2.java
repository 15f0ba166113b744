// Stands in for the crash reporter's reader of a stored User (obfuscated name p1_2). Users are not
// read back in this app, so it carries no members.
package com.bugsnag.android;

public final class p1_2 {
}
