// Stands in for the consent SDK's builder of the CCPA consent layers ("do not sell" toggle instead of deny).
package variant;

import java.util.ArrayList;
import java.util.List;

import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import holder.ConsentHolder;
import legacy.ConsentLayerLegacyBuilder;
import predefined.ConsentLayerResult;
import predefined.PredefinedUIButtonSetting;
import predefined.PredefinedUIButtonType;
import predefined.PredefinedUIDescriptionItem;
import seltenia.SelteNiaCardUI;
import seltenia.SelteNiaCardUISection;
import predefined.PredefinedUIToggleSettings;
import style.ColorScheme;

public final class ConsentLayerVariantBuilder {
    private final ConsentLayerLegacyBuilder layers;
    /** The user has opted out of the sale of their data. */
    public final boolean optedOut;

    public ConsentLayerVariantBuilder(UsercentricsSettings settings, ColorScheme colors, ConsentHolder styles, String controllerId,
                                      List categories, List services, boolean optedOut, LegalBasisLocalization legalBasis) {
        this.layers = new ConsentLayerLegacyBuilder(settings, colors, styles, legalBasis, controllerId, categories, services);
        this.optedOut = optedOut;
    }

    /** First layer: the opt-out toggle card, then "OK" (save) and "more"; second layer as for GDPR, without deny. */
    public ConsentLayerResult build() {
        UsercentricsLabels labels = layers.settings.a;
        PredefinedUIButtonSetting save = layers.button(labels.btnSave, PredefinedUIButtonType.SAVE_SETTINGS);
        PredefinedUIButtonSetting more = layers.button(labels.btnMore, PredefinedUIButtonType.MORE);
        ArrayList cards = new ArrayList();
        cards.add(new SelteNiaCardUI("ccpa_opt_out", labels.optOutToggle, null, new PredefinedUIToggleSettings(false, optedOut),
                new PredefinedUIDescriptionItem(null, null, new ArrayList()), null, 96));
        ArrayList sections = new ArrayList();
        sections.add(new SelteNiaCardUISection(null, cards, null));
        return layers.result(
                layers.firstLayer(layers.footer(ConsentLayerLegacyBuilder.rows(new ArrayList(), save, more), save, more), sections),
                layers.footer(ConsentLayerLegacyBuilder.rows(new ArrayList(), save), save));
    }
}
