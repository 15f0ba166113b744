// Stands in for the consent SDK's vendor entry of the granular TCF settings: the vendor's id,
// consent and declared purposes.
package v3;

import java.util.List;

public final class GranularVendor {
    public final boolean consent;
    public final List<Integer> purposes;

    public GranularVendor(int id, boolean consent, List<Integer> purposes) {
        this.consent = consent;
        this.purposes = purposes;
    }
}
