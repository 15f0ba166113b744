// Stands in for the consent SDK's TCF special purpose (IAB id, name, description, illustrations).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public class TCFSpecialPurpose {
    /** description */
    public String a;
    /** illustrations */
    public List b;
    /** id */
    public int c;
    /** name */
    public String d;
}
