// Stands in for com.usercentrics.sdk.services.tcf.interfaces.TCFStack (obfuscated fields: b id,
// d purpose ids, e special feature ids).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public class TCFStack {
    /** name */
    public String c;
    /** description */
    public String a;
    public int b;
    public List<Integer> d;
    public List<Integer> e;
}
