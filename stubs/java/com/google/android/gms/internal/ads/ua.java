// Stands in for an ads SDK exception (obfuscated name ua) used as the cause of a cancellation.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CancellationException;

public final class ua extends CancellationException {
    public ua() {
        super("Cancelled");
    }
}
