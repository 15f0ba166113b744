// Stands in for com.usercentrics.sdk.services.tcf.interfaces.TCFVendor (obfuscated fields: a
// consent, e legitimate-interest consent, g vendor id, c declared purpose ids; the others below).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public class TCFVendor {
    public Boolean a;
    public Boolean e;
    public int g;
    public List<Integer> c;
    /** name */
    public String d;
    /** URLs per language (com.usercentrics.tcf.core.model.gvl.VendorUrl) */
    public List h;
    /** cookie max age in seconds */
    public Double o;
    /** uses cookies */
    public Boolean p;
    /** device storage disclosure URL */
    public String q;
    /** cookie refresh */
    public Boolean r;
    /** uses non-cookie access */
    public Boolean s;
    /** claims legitimate interest */
    public Boolean t;

    public TCFVendor(int id, Boolean consent, Boolean legIntConsent, List<Integer> purposes) {
        this.g = id;
        this.a = consent;
        this.e = legIntConsent;
        this.c = purposes;
    }
}
