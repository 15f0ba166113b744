/*
 * Builds the complete consent screen model, a first layer and a second layer, inside a coroutine
 * body, and chooses how according to the ordinal of state.variant. Ordinals 0 and 1 collect
 * settings, colors, styles, categories and services and hand them to ConsentLayerLegacyBuilder or
 * ConsentLayerVariantBuilder. Ordinal 2 assembles the TCF layout inline from the settings
 * snapshot, TCF data, legal-basis translations and ad-tech providers. FirstLayerTcfData feeds the
 * first layer and SecondLayerTcfData feeds the second. Every path ends in one ConsentLayerResult,
 * and any other ordinal throws NoWhenBranchMatchedException.
 */
package consent.layer;

import content.ConsentLayerText;

import predefined.ConsentLayerResult;
import predefined.LayerData;
import predefined.PredefinedUIButtonLabels;
import predefined.PredefinedUIButtonSetting;
import predefined.PredefinedUIButtonType;
import seltenia.SelteNiaCardUI;
import seltenia.SelteNiaCardUISection;
import predefined.PredefinedUIConsentInfo;
import seltenia.SelteNiaControllerIDSettings;
import predefined.PredefinedUIDescriptionItem;
import predefined.PredefinedUIDescriptionSetting;
import predefined.PredefinedUIFirstLayerSettings;
import predefined.PredefinedUIFontSettings;
import predefined.PredefinedUIFooterSettings;
import predefined.PredefinedUIHyperlink;
import predefined.PredefinedUIHyperlinkFactory;
import predefined.PredefinedUIItemSettings;
import predefined.PredefinedUILanguage;
import predefined.PredefinedUILanguageSelector;
import predefined.PredefinedUILink;
import predefined.PredefinedUILinkType;
import predefined.PredefinedUIPalette;
import predefined.PredefinedUIPlainText;
import predefined.PredefinedUIPolicyLabel;
import predefined.PredefinedUIProvider;
import predefined.PredefinedUIPurposesContent;
import predefined.PredefinedUISecondLayerHeader;
import predefined.PredefinedUISection;
import predefined.PredefinedUIServiceItem;
import predefined.PredefinedUIServiceList;
import predefined.PredefinedUIStorageLabels;
import seltenia.SelteNiaThemeSettings;
import predefined.PredefinedUIToggleSettings;
import predefined.PredefinedUIUrlItem;
import predefined.PredefinedUIVendorItem;
import predefined.PredefinedUIVendorsContent;
import predefined.ServiceConsent;
import predefined.ServiceIds;
import predefined.ServiceModel;

import text.Strings;
import text.Trimming;

import kotlin.NoWhenBranchMatchedException;

import holder.ConsentHolder;

import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.AdTechProvider;
import com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import com.usercentrics.sdk.v2.settings.data.FirstLayer;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import com.usercentrics.sdk.v2.translation.data.TranslationLabelsDto;
import com.usercentrics.tcf.core.model.gvl.VendorUrl;

import app.consent2.CategoryProps;
import app.consent2.ConsentListMapper;
import mapping.ConsentVendorMapper;
import mapping.LinkKind;
import mapping.PurposeProps;
import mapping.SpecialFeatureProps;
import mapping.VendorOrdering;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import storage.StorageDisclosure;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import lists.ArrayUtils;
import kotlin.collections.EmptyList;
import lists.IterableOps;
import kotlin.collections.CollectionsKt;
import lists.ListBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import legacy.ConsentLayerLegacyBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import style.ColorScheme;
import B.ColorValue;

import settings.CloseButtonStyle;
import settings.DisplayOptions;
import settings.FirstLayerLayout;
import settings.LogoPosition;
import settings.SettingsSnapshot;

import settingsservice.SettingsService;

import serviceregistry.ServiceRepository;

import translation.TranslationService;

import tcf.TcfService;

import footer.PoweredBy;

import ordering.SortOrder;

import disclosure.StorageDisclosureBuilder;

import vendorurl.VendorUrls;

import variant.ConsentLayerVariantBuilder;

import util.Extensions;

import tcflayer.FirstLayerTcfData;
import tcflayer.SecondLayerTcfData;
import tcflayer.VendorProps;

import language.Languages;

/**
 * Runs as a two-argument suspend lambda: the coroutine machinery calls create or invoke, and both
 * end in invokeSuspend. The body contains no suspension point, so each run finishes in a single
 * call.
 */
public final class ConsentLayerBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Read once at the top of invokeSuspend for the variant, translations, settings service,
     * service repository, TCF service, options and ad-tech state. The chosen branch requires its
     * settings snapshot and legal-basis translations to be loaded already, or requireNonNull
     * throws.
     */
    public final LayerState state;
    /**
     * Supplies controllerId to every branch. It also supplies defaultParts for ordinals 0 and 1
     * and tcfParts for ordinal 2; only the part the chosen branch reads is checked with
     * requireNonNull.
     */
    public final LayerData request;

    /**
     * The arity passed to super is 2, matching the Function2 interface this lambda implements.
     */
    public ConsentLayerBuilder(LayerState state, LayerData request, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsentLayerBuilder(this.state, this.request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConsentLayerBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ConsentLayerResult result;
        ResultKt.throwOnFailure(outcome);

        LayerState state = this.state;
        // The branch is chosen by enum position, not by name, so reordering the variant constants
        // would silently switch which builder runs.
        int variant = state.variant.ordinal();
        TranslationService translations = state.translations;
        SettingsService settingsService = state.settingsService;
        ServiceRepository serviceRepository = state.serviceRepository;
        LayerData request = this.request;

        // Legacy path: requireNonNull makes a missing snapshot, missing default parts or missing
        // legal-basis translations fail fast with NullPointerException before the builder is
        // created.
        if (variant == 0) {
            LayerData serviceData = serviceRepository.data;
            SettingsSnapshot snapshot = settingsService.snapshot;
            Objects.requireNonNull(snapshot);
            ConsentHolder defaultParts = request.defaultParts;
            Objects.requireNonNull(defaultParts);
            // Colors and styles come from different slots of the same holder: colors from first,
            // styles from third.
            ConsentHolder defaultStyles = (ConsentHolder) request.defaultParts.third;
            LegalBasisLocalization legalBasisLocalization = translations.legalBasis;
            Objects.requireNonNull(legalBasisLocalization);
            List categories = serviceData.categories;
            ColorScheme colors = (ColorScheme) defaultParts.first;
            String controllerId = request.controllerId;
            List services = serviceData.services;
            UsercentricsSettings settings = snapshot.settings;
            result = new ConsentLayerLegacyBuilder(
                    settings,
                    colors,
                    defaultStyles,
                    legalBasisLocalization,
                    controllerId,
                    categories,
                    services
            ).build();

        } else if (variant == 1) {
            // Same inputs as the legacy path, plus an enabled flag that is passed to
            // ConsentLayerVariantBuilder.
            LayerData serviceData = serviceRepository.data;
            SettingsSnapshot snapshot = settingsService.snapshot;
            Objects.requireNonNull(snapshot);
            ConsentHolder defaultParts = request.defaultParts;
            Objects.requireNonNull(defaultParts);
            ConsentHolder defaultStyles = (ConsentHolder) request.defaultParts.third;
            List categories = serviceData.categories;
            Boolean optionEnabled = state.options.current().enabled;
            // The option's Boolean may be null; in that case the flag is false.
            boolean enabled = optionEnabled != null ? optionEnabled.booleanValue() : false;
            LegalBasisLocalization legalBasisLocalization = translations.legalBasis;
            Objects.requireNonNull(legalBasisLocalization);
            ColorScheme colors = (ColorScheme) defaultParts.first;
            String controllerId = request.controllerId;
            List services = serviceData.services;
            UsercentricsSettings settings = snapshot.settings;
            result = new ConsentLayerVariantBuilder(
                    settings,
                    colors,
                    defaultStyles,
                    controllerId,
                    categories,
                    services,
                    enabled,
                    legalBasisLocalization
            ).build();

        } else if (variant == 2) {
            // TCF path: the TCF service is cast to TcfService, so a service of another type throws
            // ClassCastException here.
            TCFData tcfData = ((TcfService) state.tcfService).getTcfData();
            LayerData serviceData = serviceRepository.data;
            SettingsSnapshot snapshot = settingsService.snapshot;
            Objects.requireNonNull(snapshot);
            LegalBasisLocalization legalBasisLocalization = translations.legalBasis;
            Objects.requireNonNull(legalBasisLocalization);
            PredefinedUIFooterSettings tcfParts = request.tcfParts;
            Objects.requireNonNull(tcfParts);
            List categories = serviceData.categories;
            ConsentHolder styles = (ConsentHolder) request.tcfParts.styles;
            List adTechProviders = state.adTechState.providers;
            List emptyList = EmptyList.INSTANCE;
            // When no ad-tech providers are loaded, the shared empty list is used, so
            // SecondLayerTcfData always receives a non-null list.
            List providers = adTechProviders == null ? emptyList : adTechProviders;
            UsercentricsSettings settings = snapshot.settings;
            ColorScheme colors = (ColorScheme) tcfParts.colors;
            List services = serviceData.services;
            String controllerId = request.controllerId;

            // Both layer helpers are built from the same settings, TCF data, colors, categories
            // and services. From here on, the first layer reads firstLayerData and the second
            // layer reads secondLayerData.
            FirstLayerTcfData firstLayerData = new FirstLayerTcfData(settings, tcfData, colors, categories, services);
            SecondLayerTcfData secondLayerData = new SecondLayerTcfData(
                    settings,
                    tcfData,
                    legalBasisLocalization,
                    colors,
                    categories,
                    services,
                    styles,
                    controllerId,
                    providers
            );

            TCF2Settings tcfSettings = settings.t;
            // The rest of this branch dereferences the TCF settings throughout, so a snapshot
            // without them fails here with NullPointerException.
            Objects.requireNonNull(tcfSettings);

            String saveLabel = tcfSettings.s;
            String acceptLabel = tcfSettings.q;
            String denyLabel = tcfSettings.r;
            String manageLabel = tcfSettings.t;

            // The labels are read in save, accept, deny, manage order but passed in accept, deny,
            // manage, then save order.
            PredefinedUIButtonLabels buttonLabels = new PredefinedUIButtonLabels(acceptLabel, denyLabel, manageLabel, 0, saveLabel);

            // styles.second must hold a ConsentHolder whose three slots are a StorageDisclosure, a
            // PredefinedUIPalette and a PredefinedUIFontSettings; any other type throws
            // ClassCastException.
            ConsentHolder appearance = (ConsentHolder) styles.second;
            StorageDisclosure genericStorage = (StorageDisclosure) appearance.first;
            PredefinedUIFontSettings fonts = (PredefinedUIFontSettings) appearance.third;
            PredefinedUIPalette palette = (PredefinedUIPalette) appearance.second;

            ld styleSettings = new ld(genericStorage, palette, buttonLabels, fonts, 2);

            FirstLayerLayout layout;
            // When the TCF settings give no layout, PredefinedUIFirstLayerSettings.DEFAULT_LAYOUT
            // is used.
            if (tcfSettings == null || (layout = tcfSettings.x) == null) {
                layout = PredefinedUIFirstLayerSettings.DEFAULT_LAYOUT;
            }
            Objects.requireNonNull(tcfSettings);

            // first layer: links below the description
            LinkKind moreInformationKind = LinkKind.MORE_INFORMATION_LINK;
            String manageSettingsLabel = tcfSettings.t;
            // This flag decides where "manage settings" appears. When true, it is a hyperlink in
            // the text and the footer gets a save button. When false, it is a footer button and no
            // save button is built.
            boolean settingsAsLink = firstLayerData.settingsAsLink;
            PredefinedUIHyperlink manageSettingsLink;

            if (settingsAsLink) {
                PredefinedUILinkType manageLinkType = PredefinedUILinkType.MANAGE_SETTINGS;
                manageSettingsLink = new PredefinedUIHyperlink(
                        manageSettingsLabel,
                        null,
                        manageLinkType,
                        moreInformationKind
                );
            } else {
                // Left null here so that filterNotNull below removes it from the link row.
                manageSettingsLink = null;
            }

            PredefinedUILinkType vendorListType = PredefinedUILinkType.VENDOR_LIST;
            String vendorListLabel = tcfSettings.u;

            // The vendor-list link is built on every TCF run, whatever the flag says.
            PredefinedUIHyperlink vendorListLink = new PredefinedUIHyperlink(
                    vendorListLabel,
                    null,
                    vendorListType,
                    moreInformationKind
            );

            UsercentricsLabels labels = settings.a;
            String privacyPolicyLabel = labels.D;
            LinkKind privacyPolicyKind = LinkKind.PRIVACY_POLICY_LINK;

            // The privacy-policy link gets its label from labels.D and its URL from settings.f;
            // privacyPolicyKind is reused later for the second-layer header.
            PredefinedUIHyperlink privacyPolicyLink = PredefinedUIHyperlinkFactory.create(
                    privacyPolicyLabel,
                    settings.f,
                    privacyPolicyKind
            );

            LinkKind imprintKind = LinkKind.IMPRINT_LINK;
            String imprintUrl = settings.e;

            // Fixed link order: privacy policy, imprint, manage settings, vendor list. The array
            // can contain the null manage link, which is why nulls are filtered out before the
            // isEmpty loop dereferences each entry.
            ArrayList links = ArrayUtils.filterNotNull(new PredefinedUIHyperlink[]{
                    privacyPolicyLink,
                    PredefinedUIHyperlinkFactory.create(labels.C, imprintUrl, imprintKind),
                    manageSettingsLink,
                    vendorListLink
            });

            // Links that report isEmpty are dropped, so the first layer never lists a link with
            // nothing behind it.
            ArrayList validLinks = new ArrayList<>();
            for (Object link : links) {
                if (!((PredefinedUIHyperlink) link).isEmpty()) {
                    validLinks.add(link);
                }
            }

            // The description is joined from up to four parts. Example: a main text of "We use
            // %VENDOR_COUNT% partners." with firstLayerTcf.h = 120 and a purpose text of "See
            // purposes." gives "We use 120 partners. See purposes.", and a shown legal notice
            // would follow after "<br><br>".
            StringBuilder infoBuilder = new StringBuilder();

            TCFData firstLayerTcf = firstLayerData.tcfData;

            String mainInfoText = tcfSettings.Z;

            if (mainInfoText != null) {
                String trimmed = Trimming.trim(mainInfoText).toString();
                if (trimmed != null) {
                    String safeString = Extensions.normalize(trimmed);
                    if (safeString != null) {
                        // Only this first part gets the %VENDOR_COUNT% substitution; the purpose
                        // and vendor texts below are appended unchanged.
                        infoBuilder.append(Strings.replace(safeString, "%VENDOR_COUNT%", String.valueOf(firstLayerTcf.h)));
                    }
                }
            }

            String purposeInfoText = tcfSettings.a0;

            if (purposeInfoText != null) {
                String trimmed2 = Trimming.trim(purposeInfoText).toString();
                if (trimmed2 != null) {
                    String safeString2 = Extensions.normalize(trimmed2);
                    if (safeString2 != null) {
                        // A space is added only when something is already in the builder, so a
                        // missing main text leaves no leading space.
                        if (infoBuilder.length() > 0) {
                            infoBuilder.append(" ");
                        }
                        infoBuilder.append(safeString2);
                    }
                }
            }

            String vendorInfoText = tcfSettings.c0;

            if (vendorInfoText != null) {
                String trimmed3 = Trimming.trim(vendorInfoText).toString();
                if (trimmed3 != null) {
                    String safeString3 = Extensions.normalize(trimmed3);
                    if (safeString3 != null) {
                        // Same rule for the vendor text: a space only after earlier content.
                        if (infoBuilder.length() > 0) {
                            infoBuilder.append(" ");
                        }
                        infoBuilder.append(safeString3);
                    }
                }
            }

            String legalNoticeText = tcfSettings.J;
            String trimmedLegalNotice;

            // A missing legal notice becomes an empty string, so the blank check below skips it.
            if (legalNoticeText == null || (trimmedLegalNotice = Trimming.trim(legalNoticeText).toString()) == null) {
                trimmedLegalNotice = "";
            }

            // The legal notice is added only when tcfSettings.I is set and the text is not blank.
            // It goes after an HTML double line break, or alone with no break when nothing came
            // before it.
            if (tcfSettings.I && !Strings.isBlank(trimmedLegalNotice)) {
                if (infoBuilder.length() > 0) {
                    infoBuilder.append("<br><br>");
                }
                infoBuilder.append(trimmedLegalNotice);
            }

            String description = infoBuilder.toString();

            FirstLayer firstLayer = settings.v;
            LogoPosition logoPosition;

            // When first-layer settings or their logo position are absent,
            // FirstLayerTcfData.DEFAULT_LOGO_POSITION is used.
            if (firstLayer == null || (logoPosition = firstLayer.b) == null) {
                logoPosition = FirstLayerTcfData.DEFAULT_LOGO_POSITION;
            }

            UsercentricsCustomization customization = settings.u;
            // With no customization object, the logo URL stays null.
            String logoUrl = customization != null ? customization.a : null;

            CloseButtonStyle closeButtonStyle;
            Boolean showCloseIcon;
            // Three-state value: null when no first-layer close-button style is configured, true
            // only for CloseButtonStyle.ICON, and false for any other style.
            if (firstLayer != null && (closeButtonStyle = firstLayer.d) != null) {
                showCloseIcon = closeButtonStyle.equals(CloseButtonStyle.ICON);
            } else {
                showCloseIcon = null;
            }

            String headerTitle = tcfSettings.a;
            String headerHint = labels.h0;

            // The title comes from the TCF settings and the hint from labels.h0. The two null
            // slots are left unset for the TCF layout.
            ConsentLayerText consentLayerText = new ConsentLayerText(
                    headerTitle,
                    null,
                    description,
                    validLinks,
                    logoPosition,
                    logoUrl,
                    null,
                    showCloseIcon,
                    headerHint
            );

            // first layer: footer buttons
            SelteNiaThemeSettings themeSettings = (SelteNiaThemeSettings) firstLayerData.colors.theme;

            // Built only when manage settings is not already shown as a link, so the footer never
            // offers it twice.
            PredefinedUIButtonSetting manageButton;
            if (settingsAsLink) {
                manageButton = null;
            } else {
                ColorValue manageColors = themeSettings.tertiaryButtonColor;
                PredefinedUIButtonType manageType = PredefinedUIButtonType.MANAGE_SETTINGS;
                manageButton = new PredefinedUIButtonSetting(manageSettingsLabel, manageType, manageColors);
            }

            PredefinedUIButtonType saveType = PredefinedUIButtonType.SAVE_SETTINGS;
            // The save button is the mirror case: it exists only when manage settings is a link,
            // so exactly one of save and manage is non-null.
            PredefinedUIButtonSetting saveButton;
            if (settingsAsLink) {
                ColorValue saveColors = themeSettings.tertiaryButtonColor;
                String saveButtonLabel = tcfSettings.s;
                saveButton = new PredefinedUIButtonSetting(saveButtonLabel, saveType, saveColors);
            } else {
                saveButton = null;
            }

            // The deny button is suppressed only when tcfSettings.L is exactly TRUE; null or false
            // keeps it.
            boolean denyHidden = Objects.equals(tcfSettings.L, Boolean.TRUE);
            PredefinedUIButtonType denyType = PredefinedUIButtonType.DENY_ALL;
            PredefinedUIButtonSetting denyButton;
            if (denyHidden) {
                denyButton = null;
            } else {
                ColorValue denyColors = themeSettings.secondaryButtonColor;
                String denyButtonLabel = tcfSettings.r;
                denyButton = new PredefinedUIButtonSetting(denyButtonLabel, denyType, denyColors);
            }

            ColorValue acceptColors = themeSettings.primaryButtonColor;
            PredefinedUIButtonType acceptType = PredefinedUIButtonType.ACCEPT_ALL;
            String acceptButtonLabel = tcfSettings.q;
            // Accept-all is always created, with the primary button color.
            PredefinedUIButtonSetting acceptButton = new PredefinedUIButtonSetting(acceptButtonLabel, acceptType, acceptColors);

            if ((8 & 1) != 0) {
                acceptButton = null;
            }
            if ((8 & 2) != 0) {
                denyButton = null;
            }
            if ((8 & 4) != 0) {
                saveButton = null;
            }
            if ((8 & 0x10) != 0) {
                manageButton = null;
            }

            PoweredBy poweredBy;
            // The footer credit line appears only when settings.l is true.
            if (settings.l) {
                poweredBy = new PoweredBy("Powered by Usercentrics Consent Management");
            } else {
                poweredBy = null;
            }

            // Button rows in display order: deny beside accept, then save, then manage. Only one
            // of the save and manage rows can hold a button, as decided above.
            ArrayList buttonRows = ArrayUtils.filterNotNull(new List[]{
                    ListBuilders.nonNullListOf(denyButton, acceptButton),
                    ListBuilders.nonNullListOf(new PredefinedUIButtonSetting[]{null}),
                    ListBuilders.nonNullListOf(saveButton),
                    ListBuilders.nonNullListOf(manageButton)
            });

            // The flat button list runs manage, save, deny, accept. It is compacted, and the
            // shared empty list is the fallback.
            ArrayList allButtons = ListBuilders.nonNullListOf(manageButton, null, saveButton, denyButton, acceptButton);

            List footerButtons = allButtons != null
                    ? ListBuilders.compact(allButtons)
                    : emptyList;

            PredefinedUIFooterSettings footerSettings = new PredefinedUIFooterSettings(poweredBy, buttonRows, footerButtons);

            // first layer: content sections
            ArrayList layoutSections = new ArrayList<>();

            boolean noPurposes = firstLayerTcf.b.isEmpty();
            // Both the purposes block and the special-features block read this Lazy through
            // getValue, so both group cards against the same category list.
            Lazy categoryProps = firstLayerData.categoryProps;

            SelteNiaCardUISection purposesSection;
            if (noPurposes) {
                purposesSection = null;
            } else {
                // Each mapped purpose becomes an item carrying the link flag and the
                // legitimate-interest flag from firstLayerData.
                Iterable purposesWithTitles = ConsentListMapper.mapTcfPurposes(firstLayerTcf);

                ArrayList purposeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purposesWithTitles, 10));
                for (PurposeProps purpose : (Iterable<PurposeProps>) purposesWithTitles) {
                    boolean legIntEnabled = firstLayerData.legIntEnabled;
                    purposeItems.add(new PredefinedUIItemSettings(purpose, settingsAsLink, legIntEnabled));
                }

                List allPurposes = (List) categoryProps.getValue();

                ArrayList allPurposesWithContent = new ArrayList<>();
                // Only categories with at least one purpose id get a purpose card, so a category
                // made only of special features adds nothing to this section.
                for (Object props : allPurposes) {
                    if (!((CategoryProps) props).ids.purposeIds.isEmpty()) {
                        allPurposesWithContent.add(props);
                    }
                }

                ArrayList purposeCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPurposesWithContent, 10));
                for (CategoryProps props : (ArrayList<CategoryProps>) allPurposesWithContent) {
                    // Each category card receives its own purpose ids plus the full purposeItems
                    // list, and buildCategoryCard uses both to fill the card.
                    purposeCards.add(firstLayerData.buildCategoryCard(props, props.ids.purposeIds, purposeItems));
                }

                // The section is titled from tcfSettings.i and gets both the items and the
                // category cards.
                purposesSection = firstLayerData.buildSection(tcfSettings.i, purposeItems, purposeCards);
            }

            if (purposesSection != null) {
                layoutSections.add(purposesSection);
            }

            SelteNiaCardUISection featuresSection;
            if (firstLayerTcf.c.isEmpty()) {
                featuresSection = null;
            } else {
                Iterable specialFeaturesList = ConsentListMapper.mapTcfSpecialFeatures(firstLayerTcf);

                ArrayList specialFeaturesItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specialFeaturesList, 10));
                for (SpecialFeatureProps feature : (Iterable<SpecialFeatureProps>) specialFeaturesList) {
                    // Special-feature items take the link flag but, unlike purposes, no
                    // legitimate-interest flag.
                    specialFeaturesItems.add(new PredefinedUIItemSettings(feature, settingsAsLink));
                }

                List allSpecialFeatures = (List) categoryProps.getValue();

                ArrayList allSpecialFeaturesWithContent = new ArrayList<>();
                for (Object props : allSpecialFeatures) {
                    // Only categories that list special-feature ids contribute a card here.
                    if (!((CategoryProps) props).ids.specialFeatureIds.isEmpty()) {
                        allSpecialFeaturesWithContent.add(props);
                    }
                }

                ArrayList specialFeatureCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allSpecialFeaturesWithContent, 10));
                for (CategoryProps props : (ArrayList<CategoryProps>) allSpecialFeaturesWithContent) {
                    specialFeatureCards.add(firstLayerData.buildCategoryCard(props, props.ids.specialFeatureIds, specialFeaturesItems));
                }

                // Titled from tcfSettings.e, matching the special-features section title used on
                // the second layer.
                featuresSection = firstLayerData.buildSection(tcfSettings.e, specialFeaturesItems, specialFeatureCards);
            }

            if (featuresSection != null) {
                layoutSections.add(featuresSection);
            }

            SelteNiaCardUISection dataProcessingSection;
            List firstLayerCategories;
            // Short-circuit evaluation means firstLayerCategories is assigned only when
            // tcfSettings.V is false. The section is built only then, and only if categories
            // exist.
            if (!tcfSettings.V && !(firstLayerCategories = firstLayerData.categories).isEmpty()) {
                ArrayList categoryGroups = ConsentListMapper.buildCategoryGroups(firstLayerCategories, firstLayerData.services);

                ArrayList dataProcessingItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryGroups, 10));
                for (CategoryProps group : (ArrayList<CategoryProps>) categoryGroups) {
                    // The card constructor differs with the link flag: the five-argument form when
                    // manage is a button, the three-argument form when it is a link.
                    dataProcessingItems.add(!settingsAsLink
                            ? new SelteNiaCardUI(group, null, null, null, null)
                            : new SelteNiaCardUI(group, null, null));
                }

                String sectionTitle = tcfSettings.g;
                dataProcessingSection = new SelteNiaCardUISection(sectionTitle, dataProcessingItems, null);
            } else {
                dataProcessingSection = null;
            }

            if (dataProcessingSection != null) {
                layoutSections.add(dataProcessingSection);
            }

            // Combines layout, header text, footer and the ordered sections into the finished
            // first layer.
            PredefinedUIFirstLayerSettings firstLayerSettings = new PredefinedUIFirstLayerSettings(layout, consentLayerText, footerSettings, layoutSections);

            // second layer: header
            UsercentricsSettings usercentricsSettings = secondLayerData.settings;
            // Read again through secondLayerData, so the second layer depends only on what that
            // helper holds.
            TCF2Settings headerTcfSettings = usercentricsSettings.t;
            Objects.requireNonNull(headerTcfSettings);

            UsercentricsLabels labels2 = usercentricsSettings.a;
            String privacyPolicyLabel2 = labels2.D;

            PredefinedUIHyperlink privacyPolicyLink2 = PredefinedUIHyperlinkFactory.create(
                    privacyPolicyLabel2,
                    usercentricsSettings.f,
                    privacyPolicyKind
            );

            String imprintUrl2 = usercentricsSettings.e;

            // The header carries only privacy-policy and imprint links; the manage and vendor-list
            // links belong to the first layer.
            Iterable headerLinks = CollectionsKt.listOf(new PredefinedUIHyperlink[]{
                    privacyPolicyLink2,
                    PredefinedUIHyperlinkFactory.create(labels2.C, imprintUrl2, imprintKind)
            });

            ArrayList filteredLinks = new ArrayList<>();
            for (Object link : headerLinks) {
                if (!((PredefinedUIHyperlink) link).isEmpty()) {
                    filteredLinks.add(link);
                }
            }

            TCF2Settings tcfSettings2 = usercentricsSettings.t;
            String labelText = tcfSettings2.b0;

            String labelTextStr;
            // A missing header label becomes an empty string rather than null.
            if (labelText == null || (labelTextStr = Trimming.trim(labelText).toString()) == null) {
                labelTextStr = "";
            }

            LogoPosition leftPosition = LogoPosition.LEFT;

            ArrayList allowedLanguages = new ArrayList<>();
            // Each code is upper-cased with Locale.ROOT so the check does not depend on the device
            // locale. A code is kept if it is in Languages.SUPPORTED or Languages.lookup finds it,
            // and the original casing is what gets stored.
            for (String lang : (List<String>) usercentricsSettings.q) {
                Locale locale = Locale.ROOT;
                String normalizedLang = lang.toUpperCase(locale);
                if (!Languages.SUPPORTED.contains(normalizedLang)) {
                    String normalizedLang2 = lang.toUpperCase(locale);
                    if (Languages.lookup(normalizedLang2) == null) {
                        continue;
                    }
                }
                allowedLanguages.add(new PredefinedUILanguage(lang));
            }

            // Kept languages are sorted with the SortOrder comparator before being offered.
            List sortedLanguages = IterableOps.sortedWith(allowedLanguages, new SortOrder(17));

            PredefinedUILanguageSelector languageSelector;
            // A selector appears only with two or more languages. With zero or one, it is null and
            // no choice is shown; usercentricsSettings.d marks the selected entry.
            if (sortedLanguages.size() > 1) {
                String currentLanguage = usercentricsSettings.d;
                PredefinedUILanguage selectedLanguage = new PredefinedUILanguage(currentLanguage);
                languageSelector = new PredefinedUILanguageSelector(sortedLanguages, selectedLanguage);
            } else {
                languageSelector = null;
            }

            UsercentricsCustomization customization2 = usercentricsSettings.u;
            String logoUrl2 = customization2 != null ? customization2.a : null;
            String secondLayerTitle = headerTcfSettings.b;

            // The second-layer header always places the logo at LEFT, whatever logo position the
            // first layer uses.
            PredefinedUISecondLayerHeader secondLayerHeader = new PredefinedUISecondLayerHeader(
                    secondLayerTitle,
                    labelTextStr,
                    filteredLinks,
                    leftPosition,
                    logoUrl2,
                    languageSelector
            );

            // second layer: footer buttons
            boolean denyHidden2 = tcfSettings2.M;
            ColorScheme secondColors = secondLayerData.colors;

            PredefinedUIButtonSetting denyButton2;
            if (denyHidden2) {
                denyButton2 = null;
            } else {
                ColorValue denyColors = ((SelteNiaThemeSettings) secondColors.theme).secondaryButtonColor;
                String denyLabel2 = tcfSettings2.r;
                denyButton2 = new PredefinedUIButtonSetting(denyLabel2, denyType, denyColors);
            }

            ColorValue acceptColors2 = ((SelteNiaThemeSettings) secondColors.theme).primaryButtonColor;
            String acceptLabel2 = tcfSettings2.q;
            PredefinedUIButtonSetting acceptButton2 = new PredefinedUIButtonSetting(acceptLabel2, acceptType, acceptColors2);

            // The toggleable flag drives much of the second layer: the save button, the switches
            // on purpose and vendor cards, service toggles, and which service-item form each
            // category card uses.
            boolean toggleable = secondLayerData.toggleable;

            PredefinedUIButtonSetting saveButton2;
            // The second layer has no manage button, and its save button exists only when choices
            // can be toggled.
            if (toggleable) {
                ColorValue saveColors = ((SelteNiaThemeSettings) secondColors.theme).tertiaryButtonColor;
                String saveLabel2 = tcfSettings2.s;
                saveButton2 = new PredefinedUIButtonSetting(saveLabel2, saveType, saveColors);
            } else {
                saveButton2 = null;
            }

            if ((0x18 & 1) != 0) {
                acceptButton2 = null;
            }
            if ((0x18 & 2) != 0) {
                denyButton2 = null;
            }
            if ((0x18 & 4) != 0) {
                saveButton2 = null;
            }

            PoweredBy poweredBy2 = usercentricsSettings.l ? new PoweredBy("Powered by Usercentrics Consent Management") : null;

            // Rows are deny beside accept, then save; the slots holding null arrays add no
            // buttons.
            ArrayList buttonRows2 = ArrayUtils.filterNotNull(new List[]{
                    ListBuilders.nonNullListOf(denyButton2, acceptButton2),
                    ListBuilders.nonNullListOf(new PredefinedUIButtonSetting[]{null}),
                    ListBuilders.nonNullListOf(saveButton2),
                    ListBuilders.nonNullListOf(new PredefinedUIButtonSetting[]{null})
            });

            // Flat order is save, deny, accept, compacted the same way as on the first layer.
            ArrayList allButtons2 = ListBuilders.nonNullListOf(null, null, saveButton2, denyButton2, acceptButton2);

            List footerButtons2 = allButtons2 != null
                    ? ListBuilders.compact(allButtons2)
                    : emptyList;

            PredefinedUIFooterSettings footerSettings2 = new PredefinedUIFooterSettings(poweredBy2, buttonRows2, footerButtons2);

            // second layer: purposes tab
            ArrayList purposesTabSections = new ArrayList<>();

            TCFData secondTcf = secondLayerData.tcfData;
            boolean noPurposes2 = secondTcf.b.isEmpty();
            // vendorsTitle labels each purpose's vendor count and later also titles the vendors
            // tab; detailsTitle heads every description item in this tab.
            String vendorsTitle = tcfSettings2.d;
            String detailsTitle = tcfSettings2.F;

            List purposeCards2;
            if (noPurposes2) {
                purposeCards2 = emptyList;
            } else {
                Iterable purposesList = ConsentListMapper.mapTcfPurposes(secondTcf);
                ArrayList purposeItems2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purposesList, 10));
                for (PurposeProps purpose : (Iterable<PurposeProps>) purposesList) {
                    boolean legIntEnabled = secondLayerData.legIntEnabled;
                    // On the second layer, the slot the first layer fills with the link flag is
                    // always false here.
                    purposeItems2.add(new PredefinedUIItemSettings(purpose, false, legIntEnabled));
                }

                ArrayList purposeCardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purposeItems2, 10));
                purposeCards2 = purposeCardList;
                for (PredefinedUIItemSettings purposeItem : (ArrayList<PredefinedUIItemSettings>) purposeItems2) {
                    String purposeDescription = purposeItem.descriptionText;
                    List illustrations = purposeItem.illustrations;

                    PredefinedUIDescriptionItem descriptionItem = new PredefinedUIDescriptionItem(
                            detailsTitle,
                            purposeDescription,
                            illustrations
                    );

                    // The count is shown as text beside vendorsTitle; for example, a vendorCount
                    // of 37 gives the label value "37".
                    String vendorCount = String.valueOf(purposeItem.vendorCount);
                    PredefinedUIPolicyLabel vendorCountLabel = new PredefinedUIPolicyLabel(vendorsTitle, vendorCount);

                    PredefinedUIDescriptionSetting descriptionSetting = new PredefinedUIDescriptionSetting(
                            descriptionItem,
                            vendorCountLabel
                    );

                    // Switches exist only in toggleable mode; otherwise the card gets null and
                    // shows no controls.
                    ArrayList switchSettings = toggleable ? secondLayerData.switchesFor(purposeItem) : null;

                    purposeCardList.add(new SelteNiaCardUI(purposeItem, descriptionSetting, switchSettings));
                }
            }

            List specialPurposes = secondTcf.d;

            List specialPurposeCards;
            if (specialPurposes.isEmpty()) {
                specialPurposeCards = emptyList;
            } else {
                Iterable specialPurposesIterable = specialPurposes;
                ArrayList specialPurposeCardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specialPurposesIterable, 10));
                specialPurposeCards = specialPurposeCardList;

                for (TCFSpecialPurpose specialPurpose : (Iterable<TCFSpecialPurpose>) specialPurposesIterable) {
                    // Special purposes get an id, title and description but no toggle settings, so
                    // the user cannot switch them.
                    String itemId = ServiceIds.Companion.id(specialPurpose);
                    String specialPurposeDescription = specialPurpose.a;
                    List specialPurposeIllustrations = specialPurpose.b;

                    PredefinedUIDescriptionItem itemDescription = new PredefinedUIDescriptionItem(
                            detailsTitle,
                            specialPurposeDescription,
                            specialPurposeIllustrations
                    );

                    String itemTitle = specialPurpose.d;

                    specialPurposeCardList.add(new SelteNiaCardUI(
                            itemId,
                            itemTitle,
                            null,
                            null,
                            itemDescription,
                            null,
                            96
                    ));
                }
            }

            SelteNiaCardUISection purposesSection2;
            // The purposes section is left out only when there are neither purpose cards nor
            // special-purpose cards; otherwise both lists are merged under one title.
            if (purposeCards2.isEmpty() && specialPurposeCards.isEmpty()) {
                purposesSection2 = null;
            } else {
                Collection purposeCardCollection = purposeCards2;
                ArrayList allPurposeCards = IterableOps.plus(specialPurposeCards, purposeCardCollection);
                String purposesSectionTitle = tcfSettings2.i;
                purposesSection2 = new SelteNiaCardUISection(purposesSectionTitle, allPurposeCards, null);
            }

            if (purposesSection2 != null) {
                purposesTabSections.add(purposesSection2);
            }

            List features = secondTcf.a;

            List featureCards;
            if (features.isEmpty()) {
                featureCards = emptyList;
            } else {
                Iterable featuresIterable = features;
                ArrayList featureCardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuresIterable, 10));
                featureCards = featureCardList;

                // Features get read-only cards built like special-purpose cards, with no toggle.
                for (TCFFeature feature : (Iterable<TCFFeature>) featuresIterable) {
                    String itemId = ServiceIds.Companion.id(feature);
                    String featureDescription = feature.a;
                    List featureIllustrations = feature.b;

                    PredefinedUIDescriptionItem descriptionItem = new PredefinedUIDescriptionItem(detailsTitle, featureDescription, featureIllustrations);
                    String featureTitle = feature.d;

                    featureCardList.add(new SelteNiaCardUI(itemId, featureTitle, null, null, descriptionItem, null, 96));
                }
            }

            List specialFeatureCards2;
            if (secondTcf.c.isEmpty()) {
                specialFeatureCards2 = emptyList;
            } else {
                Iterable specialFeaturesIterable = ConsentListMapper.mapTcfSpecialFeatures(secondTcf);
                ArrayList specialFeatureItems2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specialFeaturesIterable, 10));
                for (SpecialFeatureProps feature : (Iterable<SpecialFeatureProps>) specialFeaturesIterable) {
                    // Unlike the first layer, special-feature items here take the toggleable flag
                    // rather than the link flag.
                    specialFeatureItems2.add(new PredefinedUIItemSettings(feature, toggleable));
                }

                ArrayList specialFeatureCardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specialFeatureItems2, 10));
                specialFeatureCards2 = specialFeatureCardList;
                for (PredefinedUIItemSettings featureItem : (ArrayList<PredefinedUIItemSettings>) specialFeatureItems2) {
                    String featureDescription = featureItem.descriptionText;
                    List featureIllustrations = featureItem.illustrations;

                    PredefinedUIDescriptionItem descriptionItem = new PredefinedUIDescriptionItem(detailsTitle, featureDescription, featureIllustrations);

                    specialFeatureCardList.add(new SelteNiaCardUI(featureItem, descriptionItem, null));
                }
            }

            SelteNiaCardUISection specialFeaturesSection;
            // Features and special features share one section, which is left out only when both
            // lists are empty.
            if (featureCards.isEmpty() && specialFeatureCards2.isEmpty()) {
                specialFeaturesSection = null;
            } else {
                Collection featureCardCollection = featureCards;
                ArrayList mergedFeatures = IterableOps.plus(specialFeatureCards2, featureCardCollection);
                String specialFeaturesTitle = tcfSettings2.e;
                specialFeaturesSection = new SelteNiaCardUISection(specialFeaturesTitle, mergedFeatures, null);
            }

            if (specialFeaturesSection != null) {
                purposesTabSections.add(specialFeaturesSection);
            }

            List secondCategories = secondLayerData.categories;
            boolean noCategories = secondCategories.isEmpty();
            List secondServices = secondLayerData.services;

            // Stays the shared empty list when there are no categories, so the section below is
            // skipped.
            List categoryCards = emptyList;
            if (!noCategories) {
                ArrayList categoryGroups = ConsentListMapper.buildCategoryGroups(secondCategories, secondServices);
                ArrayList categoryCardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryGroups, 10));
                categoryCards = categoryCardList;

                for (CategoryProps group : (ArrayList<CategoryProps>) categoryGroups) {
                    SelteNiaCardUI categoryCard;
                    // Without toggling, each service item gets true for its third argument and the
                    // category card takes the five-argument form. With toggling, the item gets
                    // false and the card takes the three-argument form. Each service's consent
                    // info comes from secondLayerData.consentInfo.
                    if (!toggleable) {
                        Iterable groupServices = group.services;
                        ArrayList serviceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupServices, 10));
                        for (ServiceModel service : (Iterable<ServiceModel>) groupServices) {
                            PredefinedUIConsentInfo consentInfo = secondLayerData.consentInfo(service.consent);
                            DisplayOptions displayOptions = usercentricsSettings.B;
                            serviceItems.add(new PredefinedUIServiceItem(service, null, true, displayOptions, consentInfo, 2));
                        }
                        PredefinedUIServiceList serviceList = new PredefinedUIServiceList(serviceItems);
                        String categoryDescription = group.category.description;
                        categoryCard = new SelteNiaCardUI(group, null, serviceList, categoryDescription, null);
                    } else {
                        Iterable groupServices = group.services;
                        ArrayList serviceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupServices, 10));
                        for (ServiceModel service : (Iterable<ServiceModel>) groupServices) {
                            PredefinedUIConsentInfo consentInfo = secondLayerData.consentInfo(service.consent);
                            DisplayOptions displayOptions = usercentricsSettings.B;
                            serviceItems.add(new PredefinedUIServiceItem(service, null, false, displayOptions, consentInfo, 6));
                        }
                        PredefinedUIServiceList serviceList = new PredefinedUIServiceList(serviceItems);
                        String categoryDescription = group.category.description;
                        categoryCard = new SelteNiaCardUI(group, serviceList, categoryDescription);
                    }
                    categoryCardList.add(categoryCard);
                }
            }

            SelteNiaCardUISection categoriesSection;
            if (categoryCards.isEmpty()) {
                categoriesSection = null;
            } else {
                String categoriesTitle = tcfSettings2.g;
                categoriesSection = new SelteNiaCardUISection(categoriesTitle, categoryCards, null);
            }

            if (categoriesSection != null) {
                purposesTabSections.add(categoriesSection);
            }

            PredefinedUIPurposesContent purposesContent = new PredefinedUIPurposesContent(purposesTabSections);
            String purposesTabTitle = tcfSettings2.c;
            // The purposes tab is titled from tcfSettings2.c and holds purposes, features and
            // categories in that order.
            PredefinedUISection purposesTab = new PredefinedUISection(purposesTabTitle, purposesContent);

            // second layer: vendors tab
            ArrayList vendorsTabSections = new ArrayList<>();

            // The vendors tab lists vendors, then services, then ad-tech providers, each section
            // only when it has entries.
            List vendors = secondTcf.f;
            boolean noVendors = vendors.isEmpty();
            ConsentHolder secondStyles = secondLayerData.styles;

            SelteNiaCardUISection vendorsSection;
            if (noVendors) {
                vendorsSection = null;
            } else {
                // Vendors are ordered by VendorOrdering.DEFAULT before any card is built, so card
                // order follows that ordering.
                List sortedVendors = Extensions.sortedBy(vendors, VendorOrdering.DEFAULT);

                ArrayList vendorMappers = new ArrayList<>();
                for (TCFVendor vendor : (List<TCFVendor>) sortedVendors) {
                    Boolean vendorConsent = vendor.a;
                    // Missing consent counts as not given, while a missing legitimate-interest
                    // value below counts as true; the defaults differ on purpose of the code.
                    boolean hasConsent = vendorConsent != null ? vendorConsent.booleanValue() : false;

                    Boolean vendorLegitimateInterest = vendor.e;
                    boolean hasLegitimateInterest = vendorLegitimateInterest != null ? vendorLegitimateInterest.booleanValue() : true;

                    vendorMappers.add(new ConsentVendorMapper(hasConsent, hasLegitimateInterest, vendor));
                }

                ArrayList vendorPropsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vendorMappers, 10));
                for (ConsentVendorMapper mapper : (ArrayList<ConsentVendorMapper>) vendorMappers) {
                    // Each mapper is wrapped with the settings and second-layer styles, which
                    // supply labels and the prepared URL items used below.
                    vendorPropsList.add(new VendorProps(mapper, usercentricsSettings, secondStyles));
                }

                ArrayList vendorCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vendorPropsList, 10));
                for (VendorProps vendorProps : (ArrayList<VendorProps>) vendorPropsList) {
                    PredefinedUIItemSettings vendorOverviewItem = vendorProps.item;
                    String vendorId = vendorOverviewItem.id;

                    UsercentricsSettings vendorSettings = vendorProps.settings;
                    String legitimateInterestLabel = vendorSettings.a.l;
                    ConsentHolder vendorLabels = vendorProps.labels;
                    String legitimateInterestText = (String) vendorLabels.first;

                    // The legitimate-interest claim needs both a non-blank label from settings and
                    // a non-blank text from the vendor labels.
                    boolean hasLegitimateInterestTexts = !Strings.isBlank(legitimateInterestLabel) && !Strings.isBlank(legitimateInterestText);

                    TCFVendor tcfVendor = vendorProps.vendor;

                    PredefinedUIUrlItem legitimateInterestClaim;
                    // Only vendors whose tcfVendor.t is exactly TRUE get the claim item.
                    if (Objects.equals(tcfVendor.t, Boolean.TRUE) && hasLegitimateInterestTexts) {
                        PredefinedUIPlainText claimText = new PredefinedUIPlainText(legitimateInterestText);
                        legitimateInterestClaim = new PredefinedUIUrlItem(legitimateInterestLabel, claimText);
                    } else {
                        legitimateInterestClaim = null;
                    }

                    VendorUrl vendorUrl = VendorUrls.find(tcfVendor, vendorSettings);
                    String privacyPolicyUrl;
                    PredefinedUIUrlItem privacyPolicyItem;
                    // A privacy item is added only when a vendor URL exists and its b value is
                    // non-null; the label comes from vendorSettings.a.D.
                    if (vendorUrl != null && (privacyPolicyUrl = vendorUrl.b) != null) {
                        String privacyPolicyItemLabel = vendorSettings.a.D;
                        PredefinedUILink link = new PredefinedUILink(privacyPolicyUrl);
                        privacyPolicyItem = new PredefinedUIUrlItem(privacyPolicyItemLabel, link);
                    } else {
                        privacyPolicyItem = null;
                    }

                    VendorUrl vendorUrl2 = VendorUrls.find(tcfVendor, vendorSettings);
                    String legitimateInterestUrl;
                    PredefinedUIUrlItem legitimateInterestUrlItem;
                    // Same lookup repeated for the legitimate-interest URL, read from c and
                    // labelled from the vendor's TCF settings.
                    if (vendorUrl2 != null && (legitimateInterestUrl = vendorUrl2.c) != null) {
                        TCF2Settings vendorTcfSettings = vendorProps.tcfSettings();
                        PredefinedUILink link = new PredefinedUILink(legitimateInterestUrl);
                        String legitimateInterestUrlLabel = vendorTcfSettings.D;
                        legitimateInterestUrlItem = new PredefinedUIUrlItem(legitimateInterestUrlLabel, link);
                    } else {
                        legitimateInterestUrlItem = null;
                    }

                    Double cookieMaxAge = tcfVendor.o;
                    // The double is narrowed to whole seconds by a cast that truncates. For
                    // example, 86400.9 becomes 86400, NaN becomes 0, and values beyond the long
                    // range clamp to Long.MAX_VALUE.
                    Long cookieMaxAgeSeconds = cookieMaxAge != null ? Long.valueOf((long) cookieMaxAge.doubleValue()) : null;
                    Boolean usesCookies = tcfVendor.p;
                    Boolean cookieRefresh = tcfVendor.r;
                    PredefinedUIStorageLabels storageLabels = (PredefinedUIStorageLabels) vendorLabels.third;
                    String disclosureUrl = tcfVendor.q;
                    Boolean usesNonCookieAccess = tcfVendor.s;

                    // Vendor storage passes no disclosure object but does pass refresh and
                    // non-cookie-access flags; service storage further down does the opposite.
                    StorageDisclosure storageDisclosure = new StorageDisclosure(
                            cookieMaxAgeSeconds,
                            usesCookies,
                            disclosureUrl,
                            null,
                            cookieRefresh,
                            usesNonCookieAccess,
                            storageLabels
                    );

                    // The builder flag is false for vendors and true for services.
                    PredefinedUIUrlItem storageItem = new StorageDisclosureBuilder(storageDisclosure, false).build();

                    // URL items appear in this fixed order, and any that are null, such as a
                    // missing claim or privacy link, are dropped.
                    ArrayList vendorUrls = ArrayUtils.filterNotNull(new PredefinedUIUrlItem[]{
                            vendorProps.purposesItem,
                            vendorProps.legitimateInterestItem,
                            vendorProps.specialPurposesItem,
                            vendorProps.featuresItem,
                            vendorProps.specialFeaturesItem,
                            vendorProps.dataCategoriesItem,
                            legitimateInterestClaim,
                            privacyPolicyItem,
                            legitimateInterestUrlItem,
                            storageItem,
                            vendorProps.retentionItem
                    });

                    PredefinedUIServiceItem vendorServiceItem = new PredefinedUIServiceItem(vendorId, null, vendorUrls, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, 524282);
                    PredefinedUIVendorItem vendorItem = new PredefinedUIVendorItem(vendorServiceItem);
                    // As with purposes, vendor switches are created only in toggleable mode.
                    ArrayList switchSettings = toggleable ? secondLayerData.switchesFor(vendorOverviewItem) : null;

                    vendorCards.add(new SelteNiaCardUI(vendorOverviewItem, vendorItem, switchSettings));
                }

                String vendorCountStr = String.valueOf(vendorCards.size());
                // One card is made per vendor, so the count equals the number of vendors. For
                // example, 12 vendors give withCount(tcfSettings2.f, "12").
                String vendorSectionTitle = SecondLayerTcfData.withCount(tcfSettings2.f, vendorCountStr);

                vendorsSection = new SelteNiaCardUISection(vendorSectionTitle, vendorCards, null);
            }

            if (vendorsSection != null) {
                vendorsTabSections.add(vendorsSection);
            }

            SelteNiaCardUISection serviceSection;
            if (secondServices.isEmpty()) {
                serviceSection = null;
            } else {
                ArrayList visibleServices = new ArrayList<>();
                for (Object service : secondServices) {
                    // Hidden services are excluded before counting, so with 5 services of which 2
                    // are hidden, the title count is "3".
                    if (!((ServiceModel) service).isHidden) {
                        visibleServices.add(service);
                    }
                }

                ArrayList serviceCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleServices, 10));
                for (ServiceModel service : (ArrayList<ServiceModel>) visibleServices) {
                    Boolean usesCookies = service.usesCookies;

                    PredefinedUIUrlItem deviceStorageData;
                    // A storage item is built only when the service gives a cookie flag or a max
                    // age; with both null, the details have no storage entry.
                    if (usesCookies == null && service.maxAgeSeconds == null) {
                        deviceStorageData = null;
                    } else {
                        PredefinedUIStorageLabels storageLabels = (PredefinedUIStorageLabels) secondStyles.third;
                        Long maxAgeSeconds = service.maxAgeSeconds;
                        String disclosureUrl = service.disclosureUrl;
                        ConsentDisclosureObject disclosures = service.disclosures;
                        StorageDisclosure storageData = new StorageDisclosure(
                                maxAgeSeconds,
                                usesCookies,
                                disclosureUrl,
                                disclosures,
                                null,
                                null,
                                storageLabels
                        );
                        deviceStorageData = new StorageDisclosureBuilder(storageData, true).build();
                    }

                    // The service's consent info comes from secondLayerData.consentInfo, as in the
                    // category cards above.
                    PredefinedUIConsentInfo consentInfo = secondLayerData.consentInfo(service.consent);
                    DisplayOptions displayOptions = usercentricsSettings.B;
                    PredefinedUIServiceItem serviceItem = new PredefinedUIServiceItem(service, deviceStorageData, false, displayOptions, consentInfo, 4);

                    PredefinedUIVendorItem serviceDetails = new PredefinedUIVendorItem(serviceItem);

                    PredefinedUIToggleSettings toggleSettings;
                    // In toggleable mode the toggle reflects whether the service is essential and
                    // its current consent status.
                    if (toggleable) {
                        ServiceConsent serviceConsent = service.consent;
                        boolean isEssential = service.isEssential;
                        boolean consentStatus = serviceConsent.status;
                        toggleSettings = new PredefinedUIToggleSettings(isEssential, consentStatus);
                    } else {
                        toggleSettings = null;
                    }

                    serviceCards.add(new SelteNiaCardUI(service, toggleSettings, serviceDetails));
                }

                String serviceCountStr = String.valueOf(serviceCards.size());
                String serviceSectionTitle = SecondLayerTcfData.withCount(tcfSettings2.h, serviceCountStr);

                serviceSection = new SelteNiaCardUISection(serviceSectionTitle, serviceCards, null);
            }

            if (serviceSection != null) {
                vendorsTabSections.add(serviceSection);
            }

            List secondAdTechProviders = secondLayerData.adTechProviders;

            SelteNiaCardUISection adTechSection;
            // Ad-tech providers are listed whenever any exist, independent of the toggleable flag.
            if (secondAdTechProviders.isEmpty()) {
                adTechSection = null;
            } else {
                Iterable providersIterable = secondAdTechProviders;
                ArrayList adTechCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(providersIterable, 10));

                for (AdTechProvider adTechProvider : (Iterable<AdTechProvider>) providersIterable) {
                    ServicesIdStrategy$Companion serviceIds = ServiceIds.Companion;
                    String cardId = serviceIds.id(adTechProvider);
                    String providerName = adTechProvider.b;
                    String serviceId = serviceIds.id(adTechProvider);
                    String providerPrivacyPolicyUrl = adTechProvider.c;

                    // Only the privacy-policy URL is filled; the other provider fields are empty
                    // strings.
                    PredefinedUIProvider provider = new PredefinedUIProvider("", "", "", providerPrivacyPolicyUrl);

                    PredefinedUIServiceItem serviceItem = new PredefinedUIServiceItem(serviceId, null, null, null, null, null, null, null, null, null, null, null, provider,
                            null, null, null, null, null, false, 520190);

                    PredefinedUIVendorItem providerDetails = new PredefinedUIVendorItem(serviceItem);

                    boolean providerConsent = adTechProvider.d;
                    // The first argument is always false, and the on state comes from the
                    // provider's stored consent.
                    PredefinedUIToggleSettings toggleSettings = new PredefinedUIToggleSettings(false, providerConsent);

                    adTechCards.add(new SelteNiaCardUI(cardId, providerName, "", toggleSettings, providerDetails, null, 96));
                }

                String adTechCountStr = String.valueOf(adTechCards.size());
                // Titled from tcfSettings2.i0 with the number of provider cards, one per provider.
                String adTechSectionTitle = SecondLayerTcfData.withCount(tcfSettings2.i0, adTechCountStr);

                adTechSection = new SelteNiaCardUISection(adTechSectionTitle, adTechCards, null);
            }

            if (adTechSection != null) {
                vendorsTabSections.add(adTechSection);
            }

            // the last vendors section also gets the controller id card
            SelteNiaCardUISection lastSection = (SelteNiaCardUISection) IterableOps.lastOrNull(vendorsTabSections);

            // Skipped when the vendors tab has no sections at all, so the controller ID card
            // appears only if at least one of vendors, services or providers exists.
            if (lastSection != null) {
                // The cards are copied into a mutable list so the extra card can be appended
                // without changing the existing section.
                ArrayList listItems = IterableOps.toMutableList(lastSection.cards);

                LegalBasisLocalization legalBasis = secondLayerData.legalBasis;
                TranslationLabelsDto translationLabels = legalBasis.a;

                String controllerIdCardTitle = translationLabels.h;
                String controllerIdCardText = translationLabels.g;

                PredefinedUIDescriptionItem descriptionItem = new PredefinedUIDescriptionItem("", controllerIdCardText, EmptyList.INSTANCE);

                // The appended card has an empty id and takes its title and text from the
                // legal-basis translation labels.
                listItems.add(new SelteNiaCardUI("", controllerIdCardTitle, null, null, descriptionItem, null, null));

                String controllerIdTitle = legalBasis.a.f;
                String controllerIdValue = secondLayerData.controllerId;

                // Pairs the translated controller ID title with the request's controller id for
                // display under the last section.
                SelteNiaControllerIDSettings controllerIDSettings = new SelteNiaControllerIDSettings(
                        controllerIdTitle,
                        controllerIdValue
                );

                String sectionTitle = lastSection.title;

                SelteNiaCardUISection modifiedSection = new SelteNiaCardUISection(
                        sectionTitle,
                        listItems,
                        controllerIDSettings
                );

                // The rebuilt section replaces the last one in place, keeping its title and
                // position while adding the extra card and controller ID settings.
                vendorsTabSections.set(CollectionsKt.getLastIndex(vendorsTabSections), modifiedSection);
            }

            PredefinedUIVendorsContent vendorsContent = new PredefinedUIVendorsContent(vendorsTabSections);

            // Tab order is fixed: purposes first, then vendors titled with the same vendorsTitle
            // used for vendor-count labels.
            List tabs = CollectionsKt.listOf(new PredefinedUISection[]{
                    purposesTab,
                    new PredefinedUISection(vendorsTitle, vendorsContent)
            });

            ConsentHolder secondLayer = new ConsentHolder(secondLayerHeader, footerSettings2, tabs, 5);

            // The result bundles the TCF colors, the style settings built near the start, and both
            // finished layers.
            result = new ConsentLayerResult(colors, styleSettings, firstLayerSettings, secondLayer);
        } else throw new NoWhenBranchMatchedException();

        // Every branch assigns result before this point, and the method returns the finished model
        // directly rather than a suspension marker.
        return result;
    }
}
