// Stands in for com.usercentrics.sdk.mediation.data.MediationResultPayload: the consents applied
// to each mediated ad SDK.
package com.usercentrics.sdk.mediation.data;

import java.util.List;

public final class MediationResultPayload {
    public final List applied;

    public MediationResultPayload(List applied) {
        this.applied = applied;
    }
}
