// Stands in for the consent SDK's TCF purpose row model (consent and legitimate-interest state).
package mapping;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;

public final class PurposeProps {
    public final boolean consent;
    public final boolean legIntConsent;
    public final TCFPurpose purpose;

    public PurposeProps(boolean consent, boolean legIntConsent, TCFPurpose purpose) {
        this.consent = consent;
        this.legIntConsent = legIntConsent;
        this.purpose = purpose;
    }
}
