// Stands in for com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature (obfuscated fields:
// c id, e consent).
package com.usercentrics.sdk.services.tcf.interfaces;

public class TCFSpecialFeature {
    /** description */
    public String a;
    /** illustrations */
    public java.util.List b;
    /** name */
    public String d;
    /** number of vendors that declare the feature */
    public Integer h;
    public int c;
    public Boolean e;
}
