// Stands in for com.usercentrics.sdk.mediation.data.ConsentApplied: one consent hand-off to a
// mediated SDK (name, template id, the consent handed on, whether the SDK took it).
package com.usercentrics.sdk.mediation.data;

public final class ConsentApplied {
    public final String name;
    public final String templateId;
    public final boolean consent;
    public final boolean mediated;

    public ConsentApplied(String name, String templateId, boolean consent, boolean mediated) {
        this.name = name;
        this.templateId = templateId;
        this.consent = consent;
        this.mediated = mediated;
    }
}
