// Stand-in for Google Play Billing's obfuscated log message p2_2 (com.google.android.gms.internal
// .play_billing): a purchase error, logged through the billing logger as one of its payloads.
package com.google.android.gms.internal.play_billing;

public final class p2_2 extends MessageLite {
}
