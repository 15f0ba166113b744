// Stands in for the consent SDK's TCF vendor row model (consent and legitimate-interest state of a vendor).
package mapping;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

public final class ConsentVendorMapper {
    public final boolean consent;
    public final boolean legitimateInterestConsent;
    public final TCFVendor vendor;

    public ConsentVendorMapper(boolean consent, boolean legitimateInterestConsent, TCFVendor vendor) {
        this.consent = consent;
        this.legitimateInterestConsent = legitimateInterestConsent;
        this.vendor = vendor;
    }
}
