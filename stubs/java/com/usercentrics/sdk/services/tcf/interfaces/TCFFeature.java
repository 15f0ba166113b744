// Stands in for the consent SDK's TCF feature (IAB feature id, name, description, illustrations).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public class TCFFeature {
    /** description */
    public String a;
    /** illustrations */
    public List b;
    /** id */
    public int c;
    /** name */
    public String d;
}
