// Stands in for the consent SDK's choice of a TCF vendor's URLs for the settings language.
package vendorurl;

import java.util.List;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.tcf.core.model.gvl.VendorUrl;

public final class VendorUrls {
    /** The vendor's URLs in the settings language, else in English, else the first listed; null if it lists none. */
    public static VendorUrl find(TCFVendor vendor, UsercentricsSettings settings) {
        List urls = vendor.h;
        if (urls == null || urls.isEmpty()) {
            return null;
        }
        VendorUrl english = null;
        for (Object item : urls) {
            VendorUrl url = (VendorUrl) item;
            if (url.a != null && url.a.equalsIgnoreCase(settings.d)) {
                return url;
            }
            if ("en".equalsIgnoreCase(url.a)) {
                english = url;
            }
        }
        return english != null ? english : (VendorUrl) urls.get(0);
    }
}
