// Stands in for the consent SDK's TCF special-feature row model (opt-in state).
package mapping;

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;

public final class SpecialFeatureProps {
    public final boolean consent;
    public final TCFSpecialFeature specialFeature;

    public SpecialFeatureProps(boolean consent, TCFSpecialFeature specialFeature) {
        this.consent = consent;
        this.specialFeature = specialFeature;
    }
}
