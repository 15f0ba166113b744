// Stand-in for Google Play Billing's obfuscated log message o2 (com.google.android.gms.internal
// .play_billing): a purchase state, logged through the billing logger as one of its payloads.
package com.google.android.gms.internal.play_billing;

public final class o2 extends MessageLite {
}
