// Stands in for the consent SDK's predefined-UI service model (id, name, description, essential flag, toggle).
package seltenia;

import predefined.ServiceConsent;

public class SelteNiaService extends ServiceItem {
    public final String id;
    public final String name;
    public final String description;
    public final boolean isEssential;
    public final SelteNiaSwitchSettings switchSettings;

    public SelteNiaService(String id, String name, String description, String categorySlug, boolean isEssential,
                           ServiceConsent consent) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.categorySlug = categorySlug;
        this.isEssential = isEssential;
        this.consent = consent;
        this.switchSettings = new SelteNiaSwitchSettings(this);
    }

    @Override
    public String toString() {
        return "Service(" + id + ')';
    }
}
