// Stands in for the consent SDK's GVL vendor URLs of one language (privacy policy, legitimate-interest claim).
package com.usercentrics.tcf.core.model.gvl;

public final class VendorUrl {
    /** language */
    public final String a;
    /** privacy policy URL */
    public final String b;
    /** legitimate-interest claim URL */
    public final String c;

    public VendorUrl(String langId, String privacy, String legIntClaim) {
        this.a = langId;
        this.b = privacy;
        this.c = legIntClaim;
    }
}
