// Stands in for the consent SDK's "consent updated" event payload.
package com.usercentrics.sdk;

import java.util.List;

public final class UpdatedConsentPayload {
    public final List consents;
    public final String controllerId;
    public final String tcString;
    public final String acString;

    public UpdatedConsentPayload(List consents, String controllerId, String tcString, String acString) {
        this.consents = consents;
        this.controllerId = controllerId;
        this.tcString = tcString;
        this.acString = acString;
    }
}
