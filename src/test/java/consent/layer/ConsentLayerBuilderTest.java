/*
 * Builds both consent layers from hand-made settings, categories, services and TCF data for the
 * TCF, default and CCPA regulations, then checks the result's titles, texts, button rows, sections
 * and switches. The static helpers make new objects on every call, so a test can change flags on
 * its own copy before building without affecting other tests. build wires these fixtures into a
 * LayerState and a LayerData request and runs ConsentLayerBuilder's invokeSuspend once with Unit.
 * labels and titles turn button rows and card lists into plain strings, so a single assertion
 * checks the count, the order and the text together.
 */
package consent.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import B.ColorValue;
import com.usercentrics.sdk.AdTechProvider;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import com.usercentrics.sdk.v2.translation.data.TranslationLabelsDto;
import com.usercentrics.tcf.core.model.gvl.VendorUrl;
import consent.model.PrivacyRegulation;
import holder.ConsentHolder;
import kotlin.Unit;
import predefined.ConsentLayerResult;
import predefined.LayerData;
import predefined.PredefinedUIButtonSetting;
import predefined.PredefinedUIButtonType;
import predefined.PredefinedUIFooterSettings;
import predefined.PredefinedUIHyperlink;
import predefined.PredefinedUIPalette;
import predefined.PredefinedUIPurposesContent;
import predefined.PredefinedUISecondLayerHeader;
import predefined.PredefinedUISection;
import predefined.PredefinedUIServiceList;
import predefined.PredefinedUIStorageLabels;
import predefined.PredefinedUIVendorItem;
import predefined.PredefinedUIVendorsContent;
import predefined.ServiceConsent;
import predefined.ServiceModel;
import seltenia.SelteNiaCardUI;
import seltenia.SelteNiaCardUISection;
import seltenia.SelteNiaSwitchSettings;
import seltenia.SelteNiaThemeSettings;
import serviceregistry.ServiceRepository;
import settings.SettingsSnapshot;
import settingsservice.SettingsService;
import storage.StorageDisclosure;
import style.ColorScheme;
import tcf.TcfService;
import translation.TranslationService;

/** The layer content the banner shows, built for GDPR, CCPA and TCF settings. */
public class ConsentLayerBuilderTest {
    /**
     * The three color pairs are kept as fields so a test can use assertSame to check that the
     * accept-all button carries this very object and not an equal copy.
     */
    private final ColorValue primary = new ColorValue("#0045A5", "#FFFFFF");
    private final ColorValue secondary = new ColorValue("#FFFFFF", "#0045A5");
    private final ColorValue tertiary = new ColorValue("#EEEEEE", "#333333");
    /**
     * One scheme holds all three pairs, and build hands the same instance to both the request's
     * holder and the footer settings.
     */
    private final ColorScheme colors = new ColorScheme(new SelteNiaThemeSettings(null, primary, secondary, tertiary,
            null, null, null, null, "#F0F0F0", "#FFFFFF", "#111111", "#000000", 8.0, "#DDDDDD"));
    /**
     * The same labels object goes into the appearance disclosure and into the footer's holder
     * built in build.
     */
    private final PredefinedUIStorageLabels storageLabels =
            new PredefinedUIStorageLabels("Storage", "Max age", "Refreshed", "Other storage", "Disclosure");
    /**
     * The appearance holder is shared by the request and the footer holder, so both sides of the
     * builder read one palette and one disclosure.
     */
    private final ConsentHolder appearance = new ConsentHolder(
            new StorageDisclosure(null, null, null, null, null, null, storageLabels),
            new PredefinedUIPalette("#FFFFFF", "#111111", "#0045A5"), null);

    /**
     * Returns a new settings object with every label text the default and CCPA assertions look
     * for. TCF tests attach tcfSettings to the returned copy afterwards, and some also change its
     * flags.
     */
    private static UsercentricsSettings settings() {
        UsercentricsSettings settings = new UsercentricsSettings("set-1", "1.0.0", "en");
        UsercentricsLabels labels = new UsercentricsLabels();
        labels.C = "Imprint";
        labels.D = "Privacy Policy";
        labels.l = "Legitimate Interest";
        labels.firstLayerTitle = "Privacy Settings";
        labels.firstLayerDescription = "We use services.";
        labels.secondLayerTitle = "Privacy details";
        labels.btnAcceptAll = "Accept All";
        labels.btnDeny = "Deny";
        labels.btnMore = "More";
        labels.btnSave = "Save";
        labels.categoriesTitle = "Categories";
        labels.servicesTitle = "Services";
        labels.optOutToggle = "Do Not Sell My Data";
        settings.a = labels;
        settings.f = "https://example.test/privacy";
        settings.e = "";
        settings.l = true;
        return settings;
    }

    /**
     * The description texts are written with a %VENDOR_COUNT% placeholder, doubled inner spaces
     * and padding around the second text. This lets the first-layer test check that the builder
     * fills in the count and tidies the spacing when it joins them.
     */
    private static TCF2Settings tcfSettings() {
        TCF2Settings tcf = new TCF2Settings();
        tcf.a = "We value your privacy";
        tcf.b = "Privacy preferences";
        tcf.c = "Purposes";
        tcf.d = "Vendors";
        tcf.e = "Features";
        tcf.f = "TCF vendors";
        tcf.g = "Categories";
        tcf.h = "Services";
        tcf.i = "Purposes";
        tcf.i0 = "Ad tech providers";
        tcf.q = "Accept all";
        tcf.r = "Deny all";
        tcf.s = "Save";
        tcf.t = "Manage";
        tcf.u = "Vendor list";
        tcf.Z = "We and our %VENDOR_COUNT% partners   store data.";
        tcf.a0 = " Purposes below. ";
        tcf.J = "Legal notice.";
        tcf.I = true;
        tcf.F = "Details";
        return tcf;
    }

    /**
     * Only Essential and Marketing are expected in any list of the result. The third category,
     * built with its last flag true, shows up nowhere the tests look.
     */
    private static List categories() {
        return List.of(
                new UsercentricsCategory("essential", "Essential", "Needed", true, false),
                new UsercentricsCategory("marketing", "Marketing", "Ads", false, false),
                new UsercentricsCategory("hidden", "Hidden", "Not shown", false, true));
    }

    /**
     * Each service names its category by id: svc-1 belongs to essential, svc-2 to marketing and
     * svc-3 to the hidden category. This is why the Marketing card lists one service and the
     * services section shows two.
     */
    private static List services() {
        return List.of(
                new ServiceModel("svc-1", "Crash reports", "Reports crashes", "essential", true,
                        new ServiceConsent(true, null), false, Boolean.TRUE, 86400L, null, null),
                new ServiceModel("svc-2", "Ad network", "Shows ads", "marketing", false,
                        new ServiceConsent(false, null), false, null, null, null, null),
                new ServiceModel("svc-3", "Hidden helper", "Never listed", "hidden", false,
                        new ServiceConsent(false, null), true, null, null, null, null));
    }

    /**
     * These translation labels provide the controller texts. The default test expects "Controller
     * ID" as the label of the controller id, and the TCF test expects "Controller" as the title of
     * the last ad-tech card.
     */
    private static LegalBasisLocalization legalBasis() {
        LegalBasisLocalization legalBasis = new LegalBasisLocalization(new HashMap());
        legalBasis.a = new TranslationLabelsDto("Controller ID", "Your consent is stored under this id.", "Controller");
        return legalBasis;
    }

    /**
     * The description and the single example are both derived from the name, so purposes differ
     * only in id, name and consent.
     */
    private static TCFPurpose purpose(int id, String name, Boolean consent) {
        TCFPurpose purpose = new TCFPurpose();
        purpose.c = id;
        purpose.d = name;
        purpose.a = name + " description";
        purpose.b = List.of(name + " example");
        purpose.e = consent;
        purpose.h = 3;
        return purpose;
    }

    /**
     * Purposes are listed out of id order (2, 1, 7), so the second layer's sorted order is
     * visible. The one stack covers ids 1 and 2, which leaves 7 on its own. Zeta (id 12) is listed
     * before Alpha (id 3), so the Alpha-first order in the vendor tab shows that the builder
     * reordered them.
     */
    private TCFData tcfData() {
        TCFData data = new TCFData();
        data.b = List.of(purpose(2, "Basic ads", null), purpose(1, "Store information", Boolean.TRUE), purpose(7, "Measure", null));
        TCFSpecialFeature geo = new TCFSpecialFeature();
        geo.c = 1;
        geo.d = "Precise geolocation";
        geo.a = "Use location";
        data.c = List.of(geo);
        TCFSpecialPurpose security = new TCFSpecialPurpose();
        security.c = 1;
        security.d = "Security";
        security.a = "Prevent fraud";
        data.d = List.of(security);
        TCFFeature match = new TCFFeature();
        match.c = 1;
        match.d = "Match data";
        match.a = "Combine sources";
        data.a = List.of(match);
        TCFStack stack = new TCFStack();
        stack.b = 1;
        stack.c = "Store and basic ads";
        stack.a = "Purposes 1 and 2";
        stack.d = List.of(1, 2);
        stack.e = List.of();
        data.e = List.of(stack);
        // The values set on Zeta reappear in the URL list of its card at the end of the TCF test:
        // purposes 1 and 2, the privacy link, and 3600 shown in seconds.
        TCFVendor zeta = new TCFVendor(12, Boolean.TRUE, null, List.of(1, 2));
        zeta.d = "Zeta Ads";
        zeta.h = List.of(new VendorUrl("en", "https://zeta.test/privacy", null));
        zeta.o = 3600.0;
        zeta.p = Boolean.TRUE;
        TCFVendor alpha = new TCFVendor(3, null, Boolean.TRUE, List.of(7));
        alpha.d = "Alpha Metrics";
        data.f = List.of(zeta, alpha);
        data.g = "CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA";
        data.h = 2;
        return data;
    }

    /**
     * Each call builds a fresh LayerState and request, so separate results share only this
     * object's color and label fields. A TcfService exists only when TCF data is passed, and
     * optOut becomes the value of the single option. Provider 89 supplies the ad-tech section, and
     * "ctrl-42" is the controller id the tests expect on the last vendor sections.
     */
    private ConsentLayerResult build(PrivacyRegulation variant, UsercentricsSettings settings, Boolean optOut, TCFData tcfData) {
        LayerState state = new LayerState(variant, new TranslationService(legalBasis()), settingsService(settings),
                new ServiceRepository(new LayerData(categories(), services())),
                new LayerState.Options(new LayerState.Option(optOut)),
                tcfData != null ? new TcfService(tcfData) : null,
                new LayerState.AdTechState(List.of(new AdTechProvider(89, "Provider 89", "https://p89.test/privacy", true))));
        LayerData request = new LayerData(new ConsentHolder(colors, null, appearance),
                new PredefinedUIFooterSettings(colors, new ConsentHolder("Vendors process data on legitimate interest.",
                        appearance, storageLabels)), "ctrl-42");
        // The builder runs directly through invokeSuspend with Unit instead of inside a coroutine,
        // and its return value is cast to the result.
        return (ConsentLayerResult) new ConsentLayerBuilder(state, request, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Every constructor argument is null and only the snapshot is set. The tests rely on the
     * builder reading their settings from this snapshot, including flags changed before build.
     */
    private static SettingsService settingsService(UsercentricsSettings settings) {
        SettingsService service = new SettingsService(null, null, null, null, null, null, null);
        service.snapshot = new SettingsSnapshot(settings);
        return service;
    }

    /**
     * Joins each row's button labels with "+". For example, a row holding Deny all and Accept all
     * becomes "Deny all+Accept all", so comparing one list checks the rows, the button order and
     * the labels together.
     */
    private static List<String> labels(List rows) {
        List<String> labels = new ArrayList<>();
        for (Object row : rows) {
            StringBuilder text = new StringBuilder();
            for (Object button : (List) row) {
                // The separator is added only when text is already present, so a row with a single
                // button has no "+".
                text.append(text.length() > 0 ? "+" : "").append(((PredefinedUIButtonSetting) button).label);
            }
            labels.add(text.toString());
        }
        return labels;
    }

    /**
     * Collects card titles in the order the builder placed the cards, so equality on the list also
     * checks that order.
     */
    private static List<String> titles(List cards) {
        List<String> titles = new ArrayList<>();
        for (Object card : cards) {
            titles.add(((SelteNiaCardUI) card).title);
        }
        return titles;
    }

    /**
     * Runs the TCF regulation with languages en, de and xx, no opt-out value and the full TCF
     * data, then checks both layers down to the ad-tech section.
     */
    @Test
    public void tcfLayersCarryTextsButtonsPurposesAndVendors() {
        UsercentricsSettings settings = settings();
        settings.t = tcfSettings();
        settings.q = List.of("en", "de", "xx");
        ConsentLayerResult result = build(PrivacyRegulation.TCF, settings, null, tcfData());

        // first layer
        assertEquals("We value your privacy", result.firstLayer.text.title);
        // The expected text puts 2, the number of vendors in tcfData, in place of %VENDOR_COUNT%.
        // It collapses the triple space and trims the padded second text. The legal notice then
        // follows after two <br> breaks.
        assertEquals("We and our 2 partners store data. Purposes below.<br><br>Legal notice.", result.firstLayer.text.description);
        List<String> links = new ArrayList<>();
        for (Object link : result.firstLayer.text.links) {
            links.add(((PredefinedUIHyperlink) link).label);
        }
        assertEquals(List.of("Privacy Policy", "Vendor list"), links); // the imprint has no URL
        // Deny all and Accept all share the first row, with deny on the left, and Manage sits
        // alone in a second row.
        assertEquals(List.of("Deny all+Accept all", "Manage"), labels(result.firstLayer.footer.buttonRows));
        // Index 1 of row 0 picks accept-all, the right-hand button of that shared row.
        PredefinedUIButtonSetting accept = (PredefinedUIButtonSetting) ((List) result.firstLayer.footer.buttonRows.get(0)).get(1);
        assertEquals(PredefinedUIButtonType.ACCEPT_ALL, accept.type);
        assertSame(primary, accept.colors);
        assertEquals("Powered by Usercentrics Consent Management", result.firstLayer.footer.poweredBy.label);

        // The three sections are the purposes, the special features and the visible categories, in
        // that order.
        List sections = result.firstLayer.sections;
        assertEquals(3, sections.size());
        SelteNiaCardUISection purposes = (SelteNiaCardUISection) sections.get(0);
        // the stack covers purposes 1 and 2; purpose 7 stands alone
        assertEquals(List.of("Store and basic ads", "Measure"), titles(purposes.cards));
        assertEquals(List.of("Precise geolocation"), titles(((SelteNiaCardUISection) sections.get(1)).cards));
        assertEquals(List.of("Essential", "Marketing"), titles(((SelteNiaCardUISection) sections.get(2)).cards));

        // second layer
        PredefinedUISecondLayerHeader header = (PredefinedUISecondLayerHeader) result.secondLayer.first;
        assertEquals("Privacy preferences", header.title);
        assertEquals(2, header.languageSelector.languages.size()); // "xx" is not a language
        assertEquals(List.of("Deny all+Accept all", "Save"), labels(((PredefinedUIFooterSettings) result.secondLayer.second).buttonRows));
        List tabs = (List) result.secondLayer.third;
        PredefinedUISection purposesTab = (PredefinedUISection) tabs.get(0);
        List purposeSections = ((PredefinedUIPurposesContent) purposesTab.content).sections;
        // purposes sorted by id; special purposes as written come first
        assertEquals(List.of("Security", "Store information", "Basic ads", "Measure"),
                titles(((SelteNiaCardUISection) purposeSections.get(0)).cards));
        // Store information is index 1 because the special purpose Security precedes it. It is the
        // only purpose built with consent TRUE.
        SelteNiaCardUI storeInformation = (SelteNiaCardUI) ((SelteNiaCardUISection) purposeSections.get(0)).cards.get(1);
        assertEquals(List.of(new SelteNiaSwitchSettings(false, true), new SelteNiaSwitchSettings(false, true)),
                storeInformation.switchSettings);
        // The second purpose section lists special features first and then features.
        assertEquals(List.of("Precise geolocation", "Match data"), titles(((SelteNiaCardUISection) purposeSections.get(1)).cards));

        PredefinedUISection vendorsTab = (PredefinedUISection) tabs.get(1);
        assertEquals("Vendors", vendorsTab.title);
        List vendorSections = ((PredefinedUIVendorsContent) vendorsTab.content).sections;
        SelteNiaCardUISection vendors = (SelteNiaCardUISection) vendorSections.get(0);
        // Section titles add the item count in parentheses, so "(2)" counts Zeta and Alpha.
        assertEquals("TCF vendors (2)", vendors.title);
        assertEquals(List.of("Alpha Metrics", "Zeta Ads"), titles(vendors.cards));
        // Index 1 is Zeta, because the Alpha-first reordering moved it behind Alpha.
        PredefinedUIVendorItem zeta = (PredefinedUIVendorItem) ((SelteNiaCardUI) vendors.cards.get(1)).content;
        assertEquals("[Purposes: 1, 2, Privacy Policy: https://zeta.test/privacy, Storage: Max age: 3600 s]",
                zeta.service.urls.toString());
        // The count is 2 because only svc-1 and svc-2 are listed; the hidden svc-3 is not counted.
        assertEquals("Services (2)", ((SelteNiaCardUISection) vendorSections.get(1)).title);
        SelteNiaCardUISection adTech = (SelteNiaCardUISection) vendorSections.get(2);
        assertEquals("Ad tech providers (1)", adTech.title);
        // After the single provider comes a Controller card titled from the legal-basis labels,
        // and the section's controller id is taken from the request.
        assertEquals(List.of("Provider 89", "Controller"), titles(adTech.cards));
        assertEquals("ctrl-42", adTech.controllerID.value);
    }

    /**
     * The default regulation, without TCF data or an opt-out value, builds everything from
     * categories, services and the general labels.
     */
    @Test
    public void gdprLayersListVisibleCategoriesAndServices() {
        ConsentLayerResult result = build(PrivacyRegulation.DEFAULT, settings(), null, null);

        assertEquals("Privacy Settings", result.firstLayer.text.title);
        // Without TCF settings the buttons use the general labels: Deny and Accept All share a
        // row, and More stands alone.
        assertEquals(List.of("Deny+Accept All", "More"), labels(result.firstLayer.footer.buttonRows));
        SelteNiaCardUISection categories = (SelteNiaCardUISection) result.firstLayer.sections.get(0);
        assertEquals(List.of("Essential", "Marketing"), titles(categories.cards));
        SelteNiaCardUI essential = (SelteNiaCardUI) categories.cards.get(0);
        // essential: locked; on because its service has consent
        assertEquals(new SelteNiaSwitchSettings(true, true), essential.mainSwitchSettings);

        List tabs = (List) result.secondLayer.third;
        // The second layer's first tab holds the categories, with one card per visible category.
        SelteNiaCardUISection categoryTab = (SelteNiaCardUISection) ((PredefinedUIPurposesContent) ((PredefinedUISection) tabs.get(0)).content).sections.get(0);
        PredefinedUIServiceList marketing = (PredefinedUIServiceList) ((SelteNiaCardUI) categoryTab.cards.get(1)).content;
        // Only svc-2 belongs to marketing, so the card holds exactly one service.
        assertEquals(1, marketing.services.size());
        SelteNiaCardUISection services = (SelteNiaCardUISection) ((PredefinedUIVendorsContent) ((PredefinedUISection) tabs.get(1)).content).sections.get(0);
        assertEquals(List.of("Crash reports", "Ad network"), titles(services.cards));
        // The services section carries the request's controller id together with the label from
        // legalBasis.
        assertEquals("ctrl-42", services.controllerID.value);
        assertEquals("Controller ID", services.controllerID.label);
    }

    /**
     * For CCPA, the first card of the first section is the opt-out toggle, and its showLabels
     * follows the opt-out value passed to build.
     */
    @Test
    public void ccpaFirstLayerShowsTheOptOutToggleInItsState() {
        ConsentLayerResult result = build(PrivacyRegulation.CCPA, settings(), Boolean.TRUE, null);

        SelteNiaCardUI toggle = (SelteNiaCardUI) ((SelteNiaCardUISection) result.firstLayer.sections.get(0)).cards.get(0);
        assertEquals("Do Not Sell My Data", toggle.title);
        assertTrue(toggle.mainSwitchSettings.showLabels);
        // The CCPA footer has a single row with Save and More and no accept or deny button.
        assertEquals(List.of("Save+More"), labels(result.firstLayer.footer.buttonRows));

        // A second, independent build with a null option value gives showLabels false.
        ConsentLayerResult notAsked = build(PrivacyRegulation.CCPA, settings(), null, null);
        SelteNiaCardUI toggle2 = (SelteNiaCardUI) ((SelteNiaCardUISection) notAsked.firstLayer.sections.get(0)).cards.get(0);
        assertFalse(toggle2.mainSwitchSettings.showLabels);
    }

    /**
     * Changes four TCF flags and one general flag on fresh copies. It then expects no deny button,
     * Manage moved from the footer into the links, no powered-by label and no legal notice.
     */
    @Test
    public void tcfButtonsFollowTheHideDenyAndSettingsLinkFlags() {
        UsercentricsSettings settings = settings();
        settings.t = tcfSettings();
        settings.t.L = Boolean.TRUE;
        settings.t.M = true;
        settings.t.settingsAsLink = true;
        settings.t.I = false;
        settings.l = false;
        ConsentLayerResult result = build(PrivacyRegulation.TCF, settings, null, tcfData());

        // Accept all and Save now each take a row of their own.
        assertEquals(List.of("Accept all", "Save"), labels(result.firstLayer.footer.buttonRows));
        assertNull(result.firstLayer.footer.poweredBy);
        assertFalse(result.firstLayer.text.description.contains("Legal notice"));
        List<String> links = new ArrayList<>();
        for (Object link : result.firstLayer.text.links) {
            links.add(((PredefinedUIHyperlink) link).label);
        }
        // Manage appears as a link between Privacy Policy and Vendor list.
        assertEquals(List.of("Privacy Policy", "Manage", "Vendor list"), links);
        assertEquals(List.of("Accept all", "Save"), labels(((PredefinedUIFooterSettings) result.secondLayer.second).buttonRows));
        // with toggles on the first layer the stack card switches its member purposes
        SelteNiaCardUI stack = (SelteNiaCardUI) ((SelteNiaCardUISection) result.firstLayer.sections.get(0)).cards.get(0);
        // The stack card has one dependent switch for each of its member purposes 1 and 2.
        assertEquals(new SelteNiaSwitchSettings(false, true), stack.mainSwitchSettings);
        assertEquals(2, stack.dependantSwitchSettings.size());
    }

    /**
     * With no purposes, no special features and one more TCF flag set, the first layer ends up
     * with no sections, yet the style settings are still built.
     */
    @Test
    public void tcfWithoutPurposesOrCategoriesLeavesThoseSectionsOut() {
        UsercentricsSettings settings = settings();
        settings.t = tcfSettings();
        settings.t.V = true;
        TCFData data = tcfData();
        data.b = Collections.emptyList();
        data.c = Collections.emptyList();
        ConsentLayerResult result = build(PrivacyRegulation.TCF, settings, null, data);

        assertTrue(result.firstLayer.sections.isEmpty());
        assertNotNull(result.styleSettings);
    }
}
