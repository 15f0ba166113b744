// Stands in for the consent SDK's TCF vendor ordering (by name, case-insensitive).
package mapping;

import java.util.Comparator;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

public enum VendorOrdering implements Comparator<TCFVendor> {
    DEFAULT;

    @Override
    public int compare(TCFVendor first, TCFVendor second) {
        String a = first.d != null ? first.d : "";
        String b = second.d != null ? second.d : "";
        return a.compareToIgnoreCase(b);
    }
}
