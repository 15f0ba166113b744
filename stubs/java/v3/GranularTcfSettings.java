// Stands in for the consent SDK's granular TCF settings: the consented purposes, the vendors by
// id, and the flag the controller passes in. allows(vendor, ids) tells whether the vendor has
// consent and every purpose of ids is consented and declared by it.
package v3;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GranularTcfSettings {
    public final boolean enabled;
    public final Map<Integer, GranularVendor> vendors = new LinkedHashMap<>();
    private final Set<Integer> consentedPurposes = new LinkedHashSet<>();

    public GranularTcfSettings(List purposes, List vendors, boolean enabled) {
        this.enabled = enabled;
        for (Object o : purposes) {
            TCFPurpose purpose = (TCFPurpose) o;
            if (Boolean.TRUE.equals(purpose.e)) {
                consentedPurposes.add(purpose.c);
            }
        }
        for (Object o : vendors) {
            TCFVendor vendor = (TCFVendor) o;
            this.vendors.put(vendor.g, new GranularVendor(vendor.g, Boolean.TRUE.equals(vendor.a),
                    vendor.c != null ? vendor.c : Collections.<Integer>emptyList()));
        }
    }

    public boolean allows(GranularVendor vendor, int... purposeIds) {
        if (!vendor.consent) {
            return false;
        }
        for (int id : purposeIds) {
            if (!consentedPurposes.contains(id) || !vendor.purposes.contains(id)) {
                return false;
            }
        }
        return true;
    }
}
