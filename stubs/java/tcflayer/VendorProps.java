// Stands in for the consent SDK's TCF vendor card model (overview item and detail rows).
package tcflayer;

import java.util.List;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import holder.ConsentHolder;
import mapping.ConsentVendorMapper;
import predefined.PredefinedUIItemSettings;
import predefined.PredefinedUIPlainText;
import predefined.PredefinedUIUrlItem;

public final class VendorProps {
    public final PredefinedUIItemSettings item;
    public final UsercentricsSettings settings;
    /** legitimate-interest text, (unused), storage labels */
    public final ConsentHolder labels;
    public final TCFVendor vendor;
    public final PredefinedUIUrlItem purposesItem;
    public final PredefinedUIUrlItem legitimateInterestItem = null;
    public final PredefinedUIUrlItem specialPurposesItem = null;
    public final PredefinedUIUrlItem featuresItem = null;
    public final PredefinedUIUrlItem specialFeaturesItem = null;
    public final PredefinedUIUrlItem dataCategoriesItem = null;
    public final PredefinedUIUrlItem retentionItem = null;

    public VendorProps(ConsentVendorMapper mapper, UsercentricsSettings settings, ConsentHolder labels) {
        TCFVendor vendor = mapper.vendor;
        this.vendor = vendor;
        this.settings = settings;
        this.labels = labels;
        this.item = new PredefinedUIItemSettings("tcf_vendor_" + vendor.g, vendor.d, mapper.consent,
                Boolean.TRUE.equals(vendor.t) ? Boolean.valueOf(mapper.legitimateInterestConsent) : null);
        List purposes = vendor.c;
        this.purposesItem = purposes == null || purposes.isEmpty() ? null
                : new PredefinedUIUrlItem(settings.t.i, new PredefinedUIPlainText(join(purposes)));
    }

    public TCF2Settings tcfSettings() {
        return settings.t;
    }

    private static String join(List ids) {
        StringBuilder text = new StringBuilder();
        for (Object id : ids) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(id);
        }
        return text.toString();
    }
}
