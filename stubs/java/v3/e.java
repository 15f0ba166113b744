// Stands in for the consent SDK's granular TCF settings (R8 name): the consented purposes, the
// vendors by id (c), and a the flag the controller passes in. a(vendor, ids) tells whether the
// vendor has consent and every purpose of ids is consented and declared by it.
package v3;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class e {
    public final boolean a;
    public final Map<Integer, f_2> c = new LinkedHashMap<>();
    private final Set<Integer> consentedPurposes = new LinkedHashSet<>();

    public e(List purposes, List vendors, boolean enabled) {
        this.a = enabled;
        for (Object o : purposes) {
            TCFPurpose purpose = (TCFPurpose) o;
            if (Boolean.TRUE.equals(purpose.e)) {
                consentedPurposes.add(purpose.c);
            }
        }
        for (Object o : vendors) {
            TCFVendor vendor = (TCFVendor) o;
            c.put(vendor.g, new f_2(vendor.g, Boolean.TRUE.equals(vendor.a),
                    vendor.c != null ? vendor.c : Collections.<Integer>emptyList()));
        }
    }

    public boolean a(f_2 vendor, int... purposeIds) {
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
