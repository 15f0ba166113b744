// Stands in for the consent SDK's TCF purpose or special-feature card settings.
package predefined;

import java.util.ArrayList;
import java.util.List;

import mapping.PurposeProps;
import mapping.SpecialFeatureProps;
import seltenia.SelteNiaSwitchSettings;
import seltenia.TcfHolder;

public final class PredefinedUIItemSettings extends TcfHolder {
    public final String descriptionText;
    public final List illustrations;
    public final int vendorCount;
    /** consent state, and the legitimate-interest state (null when it has no such switch) */
    public final boolean consent;
    public final Boolean legIntConsent;

    /** A purpose; with showToggle the card has a consent switch, and with legIntEnabled also a legitimate-interest one. */
    public PredefinedUIItemSettings(PurposeProps props, boolean showToggle, boolean legIntEnabled) {
        super("tcf_purpose_" + props.purpose.c, props.purpose.d,
                showToggle ? new SelteNiaSwitchSettings(false, props.consent) : null,
                showToggle && legIntEnabled ? legInt(props.legIntConsent) : null);
        this.descriptionText = props.purpose.a;
        this.illustrations = props.purpose.b;
        this.vendorCount = props.purpose.h != null ? props.purpose.h : 0;
        this.consent = props.consent;
        this.legIntConsent = legIntEnabled ? props.legIntConsent : null;
    }

    public PredefinedUIItemSettings(SpecialFeatureProps props, boolean showToggle) {
        super("tcf_special_feature_" + props.specialFeature.c, props.specialFeature.d,
                showToggle ? new SelteNiaSwitchSettings(false, props.consent) : null, null);
        this.descriptionText = props.specialFeature.a;
        this.illustrations = props.specialFeature.b;
        this.vendorCount = props.specialFeature.h != null ? props.specialFeature.h : 0;
        this.consent = props.consent;
        this.legIntConsent = null;
    }

    /** A vendor overview: the vendor's consent and legitimate-interest switches. */
    public PredefinedUIItemSettings(String id, String title, boolean consent, Boolean legIntConsent) {
        super(id, title, new SelteNiaSwitchSettings(false, consent), legIntConsent != null ? legInt(legIntConsent) : null);
        this.descriptionText = null;
        this.illustrations = null;
        this.vendorCount = 0;
        this.consent = consent;
        this.legIntConsent = legIntConsent;
    }

    private static List legInt(boolean on) {
        ArrayList list = new ArrayList();
        list.add(new SelteNiaSwitchSettings(false, on));
        return list;
    }
}
