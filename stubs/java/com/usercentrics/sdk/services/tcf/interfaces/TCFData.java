// Stands in for com.usercentrics.sdk.services.tcf.interfaces.TCFData: the TCF model shown in the
// layers.
package com.usercentrics.sdk.services.tcf.interfaces;

public class TCFData {
    /** features */
    public java.util.List a;
    /** special purposes */
    public java.util.List d;
    /** vendors */
    public java.util.List f;
    /** the TC string */
    public String g;
    /** vendor count */
    public int h;
    // b purposes (TCFPurpose), c special features (TCFSpecialFeature), e stacks (TCFStack).
    public java.util.List b;
    public java.util.List c;
    public java.util.List e;
}
