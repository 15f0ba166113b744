// Stands in for the consent SDK's settings labels.
package com.usercentrics.sdk.v2.settings.data;

public final class UsercentricsLabels {
    /** imprint */
    public String C;
    /** privacy policy */
    public String D;
    /** legitimate interest */
    public String l;
    /** first-layer header hint */
    public String h0;
    /** GDPR and CCPA layer texts */
    public String firstLayerTitle;
    public String firstLayerDescription;
    public String secondLayerTitle;
    public String secondLayerDescription;
    public String btnAcceptAll;
    public String btnDeny;
    public String btnMore;
    public String btnSave;
    public String categoriesTitle;
    public String servicesTitle;
    /** CCPA: the "do not sell" toggle label */
    public String optOutToggle;
}
