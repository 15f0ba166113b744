// Stand-in for Google Play Billing's obfuscated log message Z1_2 (com.google.android.gms.internal
// .play_billing): a purchase event, logged through the billing logger as one of its payloads.
package com.google.android.gms.internal.play_billing;

public final class Z1_2 extends MessageLite {
}
