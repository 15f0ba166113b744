// Stands in for the consent SDK's details of a service, vendor or ad-tech provider card.
package predefined;

import java.util.ArrayList;
import java.util.List;

import settings.DisplayOptions;

public final class PredefinedUIServiceItem {
    public final String name;
    /** the detail rows */
    public final List urls;
    /** where a service's cookie disclosure loads from (null: none) */
    public final String disclosureUrl;

    /** A service's details; its storage disclosure, when known, is its one detail row. */
    public PredefinedUIServiceItem(ServiceModel service, PredefinedUIUrlItem storage, boolean hideToggle,
                                   DisplayOptions displayOptions, PredefinedUIConsentInfo consentInfo, int mask) {
        this.name = service.name;
        this.disclosureUrl = service.disclosureUrl;
        ArrayList rows = new ArrayList();
        if (storage != null) {
            rows.add(storage);
        }
        this.urls = rows;
    }

    /** A vendor's or provider's details; arguments the layer builder leaves null are defaulted (mask). */
    public PredefinedUIServiceItem(String id, String name, List urls, Object a3, Object a4, Object a5, Object a6,
                                   Object a7, Object a8, Object a9, Object a10, Object a11,
                                   PredefinedUIProvider provider, Object a13, Object a14, Object a15, Object a16,
                                   Object a17, boolean hideToggle, int mask) {
        this.name = name;
        this.urls = urls != null ? urls : new ArrayList();
        this.disclosureUrl = null;
    }
}
