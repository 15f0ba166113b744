// Stands in for the consent SDK's additional-consent-mode settings (R8 name): d the ad-tech providers, e the AC string.
package g3;

import java.util.List;

public final class c_2 {
    public final List d;
    public final String e;

    public c_2(List adTechProviders, String acString) {
        this.d = adTechProviders;
        this.e = acString;
    }
}
