// Stands in for the consent SDK's ready status (com.usercentrics.sdk.UsercentricsReadyStatus):
// a = consent must still be collected, b = the current service consents.
package com.usercentrics.sdk;

import java.util.List;

public final class UsercentricsReadyStatus {
    public final boolean a;
    public final List b;

    public UsercentricsReadyStatus(boolean shouldCollectConsent, List consents) {
        this.a = shouldCollectConsent;
        this.b = consents;
    }

    @Override
    public String toString() {
        return "UsercentricsReadyStatus(shouldCollectConsent=" + a + ", consents=" + b + ")";
    }
}
