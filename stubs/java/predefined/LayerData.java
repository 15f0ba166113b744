// Stands in for the consent SDK's layer inputs: as a request the style parts and controller id, as repository data the categories and services.
package predefined;

import java.util.List;

import holder.ConsentHolder;

public final class LayerData {
    /** colours, (unused), styles of the GDPR and CCPA layers */
    public final ConsentHolder defaultParts;
    public final PredefinedUIFooterSettings tcfParts;
    public final String controllerId;
    public final List categories;
    public final List services;

    public LayerData(ConsentHolder defaultParts, PredefinedUIFooterSettings tcfParts, String controllerId) {
        this.defaultParts = defaultParts;
        this.tcfParts = tcfParts;
        this.controllerId = controllerId;
        this.categories = null;
        this.services = null;
    }

    public LayerData(List categories, List services) {
        this.defaultParts = null;
        this.tcfParts = null;
        this.controllerId = null;
        this.categories = categories;
        this.services = services;
    }
}
