// Stands in for the consent SDK's builder of the GDPR (default) consent layers.
package legacy;

import java.util.ArrayList;
import java.util.List;

import app.consent2.CategoryProps;
import app.consent2.ConsentListMapper;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import content.ConsentLayerText;
import footer.PoweredBy;
import holder.ConsentHolder;
import mapping.LinkKind;
import predefined.ConsentLayerResult;
import predefined.PredefinedUIButtonLabels;
import predefined.PredefinedUIButtonSetting;
import predefined.PredefinedUIButtonType;
import predefined.PredefinedUIConsentInfo;
import predefined.PredefinedUIFirstLayerSettings;
import predefined.PredefinedUIFontSettings;
import predefined.PredefinedUIFooterSettings;
import predefined.PredefinedUIHyperlink;
import predefined.PredefinedUIHyperlinkFactory;
import predefined.PredefinedUIPalette;
import predefined.PredefinedUIPurposesContent;
import predefined.PredefinedUISecondLayerHeader;
import predefined.PredefinedUISection;
import predefined.PredefinedUIServiceItem;
import predefined.PredefinedUIServiceList;
import predefined.PredefinedUIVendorItem;
import predefined.PredefinedUIVendorsContent;
import predefined.ServiceModel;
import seltenia.SelteNiaCardUI;
import seltenia.SelteNiaCardUISection;
import seltenia.SelteNiaControllerIDSettings;
import seltenia.SelteNiaThemeSettings;
import seltenia.SelteNiaSwitchSettings;
import settings.CloseButtonStyle;
import settings.LogoPosition;
import storage.StorageDisclosure;
import style.ColorScheme;

public final class ConsentLayerLegacyBuilder {
    public final UsercentricsSettings settings;
    public final ColorScheme colors;
    /** generic storage labels, palette, fonts */
    public final ConsentHolder styles;
    public final LegalBasisLocalization legalBasis;
    public final String controllerId;
    public final List categories;
    public final List services;

    public ConsentLayerLegacyBuilder(UsercentricsSettings settings, ColorScheme colors, ConsentHolder styles,
                                     LegalBasisLocalization legalBasis, String controllerId, List categories, List services) {
        this.settings = settings;
        this.colors = colors;
        this.styles = styles;
        this.legalBasis = legalBasis;
        this.controllerId = controllerId;
        this.categories = categories;
        this.services = services;
    }

    public ConsentLayerResult build() {
        UsercentricsLabels labels = settings.a;
        PredefinedUIButtonSetting deny = button(labels.btnDeny, PredefinedUIButtonType.DENY_ALL);
        PredefinedUIButtonSetting accept = button(labels.btnAcceptAll, PredefinedUIButtonType.ACCEPT_ALL);
        PredefinedUIButtonSetting more = button(labels.btnMore, PredefinedUIButtonType.MORE);
        PredefinedUIButtonSetting save = button(labels.btnSave, PredefinedUIButtonType.SAVE_SETTINGS);
        ArrayList firstSections = new ArrayList();
        ArrayList categoryCards = new ArrayList();
        for (Object group : ConsentListMapper.buildCategoryGroups(categories, services)) {
            CategoryProps props = (CategoryProps) group;
            categoryCards.add(new SelteNiaCardUI(props, null, props.category.description));
        }
        if (!categoryCards.isEmpty()) {
            firstSections.add(new SelteNiaCardUISection(labels.categoriesTitle, categoryCards, null));
        }
        PredefinedUIFirstLayerSettings firstLayer = firstLayer(footer(rows(rows(new ArrayList(), deny, accept), more), deny, accept, more),
                firstSections);
        return result(firstLayer, footer(rows(rows(new ArrayList(), deny, accept), save), save, deny, accept));
    }

    /** A button in the theme's colours: accept primary, deny secondary, the others tertiary. */
    public PredefinedUIButtonSetting button(String label, PredefinedUIButtonType type) {
        SelteNiaThemeSettings theme = (SelteNiaThemeSettings) colors.theme;
        return new PredefinedUIButtonSetting(label, type, type == PredefinedUIButtonType.ACCEPT_ALL ? theme.primaryButtonColor
                : type == PredefinedUIButtonType.DENY_ALL ? theme.secondaryButtonColor : theme.tertiaryButtonColor);
    }

    public static ArrayList rows(ArrayList rows, PredefinedUIButtonSetting... row) {
        ArrayList buttons = new ArrayList();
        for (PredefinedUIButtonSetting button : row) {
            if (button != null && button.label != null) {
                buttons.add(button);
            }
        }
        if (!buttons.isEmpty()) {
            rows.add(buttons);
        }
        return rows;
    }

    public PredefinedUIFooterSettings footer(ArrayList rows, PredefinedUIButtonSetting... all) {
        ArrayList buttons = new ArrayList();
        for (Object row : rows) {
            buttons.addAll((List) row);
        }
        return new PredefinedUIFooterSettings(settings.l ? new PoweredBy("Powered by Usercentrics Consent Management") : null,
                rows, buttons);
    }

    public ArrayList links() {
        UsercentricsLabels labels = settings.a;
        ArrayList links = new ArrayList();
        for (PredefinedUIHyperlink link : new PredefinedUIHyperlink[]{
                PredefinedUIHyperlinkFactory.create(labels.D, settings.f, LinkKind.PRIVACY_POLICY_LINK),
                PredefinedUIHyperlinkFactory.create(labels.C, settings.e, LinkKind.IMPRINT_LINK)}) {
            if (!link.isEmpty()) {
                links.add(link);
            }
        }
        return links;
    }

    public PredefinedUIFirstLayerSettings firstLayer(PredefinedUIFooterSettings footer, ArrayList sections) {
        UsercentricsLabels labels = settings.a;
        LogoPosition logo = settings.v != null && settings.v.b != null ? settings.v.b : LogoPosition.LEFT;
        Boolean closeIcon = settings.v != null && settings.v.d != null ? settings.v.d == CloseButtonStyle.ICON : null;
        ConsentLayerText text = new ConsentLayerText(labels.firstLayerTitle, null, labels.firstLayerDescription, links(), logo,
                settings.u != null ? settings.u.a : null, null, closeIcon, labels.h0);
        return new PredefinedUIFirstLayerSettings(PredefinedUIFirstLayerSettings.DEFAULT_LAYOUT, text, footer, sections);
    }

    /** The second layer (categories tab, services tab with the controller id) and the style settings around the first layer. */
    public ConsentLayerResult result(PredefinedUIFirstLayerSettings firstLayer, PredefinedUIFooterSettings secondFooter) {
        UsercentricsLabels labels = settings.a;
        ArrayList categoryCards = new ArrayList();
        for (Object group : ConsentListMapper.buildCategoryGroups(categories, services)) {
            CategoryProps props = (CategoryProps) group;
            ArrayList items = new ArrayList();
            for (Object service : props.services) {
                items.add(new PredefinedUIServiceItem((ServiceModel) service, null, false, settings.B, consentInfo((ServiceModel) service), 6));
            }
            categoryCards.add(new SelteNiaCardUI(props, new PredefinedUIServiceList(items), props.category.description));
        }
        ArrayList serviceCards = new ArrayList();
        for (Object item : services) {
            ServiceModel service = (ServiceModel) item;
            if (!service.isHidden) {
                serviceCards.add(new SelteNiaCardUI(service, new SelteNiaSwitchSettings(service),
                        new PredefinedUIVendorItem(new PredefinedUIServiceItem(service, null, false, settings.B, consentInfo(service), 4))));
            }
        }
        ArrayList categoriesTab = new ArrayList();
        categoriesTab.add(new SelteNiaCardUISection(labels.categoriesTitle, categoryCards, null));
        ArrayList servicesTab = new ArrayList();
        servicesTab.add(new SelteNiaCardUISection(labels.servicesTitle, serviceCards,
                new SelteNiaControllerIDSettings(legalBasis.a.f, controllerId)));
        List tabs = List.of(new PredefinedUISection(labels.categoriesTitle, new PredefinedUIPurposesContent(categoriesTab)),
                new PredefinedUISection(labels.servicesTitle, new PredefinedUIVendorsContent(servicesTab)));
        PredefinedUISecondLayerHeader header = new PredefinedUISecondLayerHeader(labels.secondLayerTitle,
                labels.secondLayerDescription, links(), LogoPosition.LEFT, settings.u != null ? settings.u.a : null, null);
        PredefinedUIButtonLabels buttonLabels = new PredefinedUIButtonLabels(labels.btnAcceptAll, labels.btnDeny, labels.btnMore, 0, labels.btnSave);
        ld styleSettings = new ld((StorageDisclosure) styles.first, (PredefinedUIPalette) styles.second, buttonLabels,
                (PredefinedUIFontSettings) styles.third, 2);
        return new ConsentLayerResult(colors, styleSettings, firstLayer, new ConsentHolder(header, secondFooter, tabs));
    }

    private PredefinedUIConsentInfo consentInfo(ServiceModel service) {
        return new PredefinedUIConsentInfo(legalBasis.a.h, service.consent.history != null ? service.consent.history : new ArrayList());
    }
}
