// Stands in for the consent SDK's second-layer TCF content helper (switches, consent info, section titles).
package tcflayer;

import java.util.ArrayList;
import java.util.List;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import holder.ConsentHolder;
import predefined.PredefinedUIConsentInfo;
import predefined.PredefinedUIItemSettings;
import predefined.ServiceConsent;
import seltenia.SelteNiaSwitchSettings;
import style.ColorScheme;

public final class SecondLayerTcfData {
    public final UsercentricsSettings settings;
    public final TCFData tcfData;
    public final LegalBasisLocalization legalBasis;
    public final ColorScheme colors;
    public final List categories;
    public final List services;
    public final ConsentHolder styles;
    public final String controllerId;
    public final List adTechProviders;
    /** The second layer lets the user switch each entry. */
    public final boolean toggleable = true;
    public final boolean legIntEnabled;

    public SecondLayerTcfData(UsercentricsSettings settings, TCFData tcfData, LegalBasisLocalization legalBasis,
                              ColorScheme colors, List categories, List services, ConsentHolder styles,
                              String controllerId, List adTechProviders) {
        this.settings = settings;
        this.tcfData = tcfData;
        this.legalBasis = legalBasis;
        this.colors = colors;
        this.categories = categories;
        this.services = services;
        this.styles = styles;
        this.controllerId = controllerId;
        this.adTechProviders = adTechProviders;
        this.legIntEnabled = settings.t.legIntEnabled;
    }

    /** The consent switch of an item, and its legitimate-interest switch when it has one. */
    public ArrayList switchesFor(PredefinedUIItemSettings item) {
        ArrayList switches = new ArrayList();
        switches.add(new SelteNiaSwitchSettings(false, item.consent));
        if (item.legIntConsent != null) {
            switches.add(new SelteNiaSwitchSettings(false, item.legIntConsent));
        }
        return switches;
    }

    public PredefinedUIConsentInfo consentInfo(ServiceConsent consent) {
        return new PredefinedUIConsentInfo(legalBasis.a != null ? legalBasis.a.h : null,
                consent.history != null ? consent.history : new ArrayList());
    }

    /** "Title (count)". */
    public static String withCount(String title, String count) {
        return title + " (" + count + ')';
    }
}
