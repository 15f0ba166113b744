// Stands in for com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose (obfuscated fields:
// c id, e consent, g legitimate-interest consent).
package com.usercentrics.sdk.services.tcf.interfaces;

public class TCFPurpose {
    /** description */
    public String a;
    /** illustrations */
    public java.util.List b;
    /** name */
    public String d;
    /** number of vendors that declare the purpose */
    public Integer h;
    public int c;
    public Boolean e;
    public Boolean g;
}
