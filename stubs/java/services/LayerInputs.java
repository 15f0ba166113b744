// Stands in for the consent SDK's layer inputs: the texts of the loaded settings in the SDK's
// language put on the SDK's settings, and the LayerState (decisions in force) and layer request
// (default colours and styles, controller id) that consent.layer.ConsentLayerBuilder builds the
// first and second layer from.
package services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import kotlinx.serialization.json.JsonPrimitive;

import org.json.JSONArray;
import org.json.JSONObject;

import B.ColorValue;

import app.consent.ConsentServiceImpl;
import app.consent2.CmpData;
import app.consent2.ConsentSdk;
import app.consent2.SdkEntry;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.TranslationLabelsDto;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import consent.layer.LayerState;
import consent.model.PrivacyRegulation;
import holder.ConsentHolder;
import predefined.LayerData;
import predefined.PredefinedUIFooterSettings;
import predefined.PredefinedUIPalette;
import predefined.PredefinedUIStorageLabels;
import predefined.ServiceConsent;
import predefined.ServiceModel;
import seltenia.SelteNiaThemeSettings;
import serviceregistry.ServiceRepository;
import settingsservice.SettingsService;
import storage.StorageDisclosure;
import style.ColorScheme;
import tcf.TcfService;
import translation.TranslationService;

public final class LayerInputs {
    /**
     * The SDK's state for the layer builder: its variant, settings (texts in its language),
     * categories and services, CCPA opt-out, TCF data under TCF, and the additional-consent ad-tech
     * providers (null when none).
     */
    public static LayerState state(ConsentSdk sdk, JSONObject json, SettingsService settingsService, List adTechProviders) {
        CmpData data = sdk.getData();
        json = localized(json, data.settings.language);
        readTexts(data, sdk.languages, json);
        List consents = sdk.getConsents();
        List<ServiceModel> services = new ArrayList<>();
        for (int i = 0; i < data.services.size(); i++) {
            UsercentricsService service = (UsercentricsService) data.services.get(i);
            // A service's cookie disclosure is loaded from its disclosureUrl when its card opens.
            services.add(new ServiceModel(service.templateId, service.name, "", service.categorySlug, service.isEssential,
                    new ServiceConsent(((UsercentricsServiceConsent) consents.get(i)).b, null), false, null, null,
                    json.optJSONArray("services").optJSONObject(i).optString("disclosureUrl", null), null));
        }
        List<UsercentricsCategory> categories = new ArrayList<>();
        JSONArray list = json.optJSONArray("categories");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject c = list.optJSONObject(i);
            categories.add(new UsercentricsCategory(c.optString("slug"), c.optString("label"), c.optString("description"),
                    c.optBoolean("essential"), c.optBoolean("hidden")));
        }
        PrivacyRegulation variant = PrivacyRegulation.valueOf(data.activeVariant.name());
        JSONObject tcf2 = json.optJSONObject("tcf2");
        TcfService tcfService = variant == PrivacyRegulation.TCF
                ? new TcfService(() -> tcfData(sdk, tcf2 != null ? tcf2.optJSONObject("purposes") : null)) : null;
        return new LayerState(variant, new TranslationService(data.legalBasis), settingsService,
                new ServiceRepository(new LayerData(categories, services)),
                new LayerState.Options(new LayerState.Option(((L3.CcpaStateStore) sdk.controller.dependencies.ccpaState.getValue()).state().optedOut)), tcfService,
                new LayerState.AdTechState(adTechProviders));
    }

    /** The layer request: the SDK's default colours and styles, and this installation's controller id. */
    public static LayerData request(String controllerId) {
        ColorScheme colors = new ColorScheme(new SelteNiaThemeSettings(null, new ColorValue("#0045A5", "#FFFFFF"),
                new ColorValue("#FFFFFF", "#0045A5"), new ColorValue("#F5F5F5", "#303030"), new ColorValue(null, "#0045A5"), null, null, null,
                "#F5F5F5", "#FFFFFF", "#303030", "#333333", 4.0, "#DDDDDD"));
        PredefinedUIStorageLabels storageLabels = new PredefinedUIStorageLabels("Storage Information", "Maximum age",
                "Cookie refreshing", "Other means of storage", "Storage details");
        ConsentHolder appearance = new ConsentHolder(new StorageDisclosure(null, null, null, null, null, null, storageLabels),
                new PredefinedUIPalette("#FFFFFF", "#303030", "#0045A5"), null);
        return new LayerData(new ConsentHolder(colors, null, appearance),
                new PredefinedUIFooterSettings(colors, new ConsentHolder("", appearance, storageLabels)), controllerId);
    }

    /** The settings with the texts of translations.<language> put over the default ones (an object's keys one by one). */
    private static JSONObject localized(JSONObject json, String language) {
        JSONObject translations = json.optJSONObject("translations");
        JSONObject texts = translations != null ? translations.optJSONObject(language) : null;
        if (texts == null) {
            return json;
        }
        try {
            JSONObject out = new JSONObject(json.toString());
            for (java.util.Iterator<String> keys = texts.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject own = out.optJSONObject(key);
                JSONObject given = texts.optJSONObject(key);
                if (own == null || given == null) {
                    out.put(key, texts.get(key));
                    continue;
                }
                for (java.util.Iterator<String> names = given.keys(); names.hasNext(); ) {
                    String name = names.next();
                    own.put(name, given.get(name));
                }
            }
            return out;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the texts of the settings file (labels, TCF texts, languages) on the SDK's settings and legal-basis labels. */
    private static void readTexts(CmpData data, List<String> languages, JSONObject json) {
        JSONObject l = json.optJSONObject("labels");
        if (l == null) {
            l = new JSONObject();
        }
        UsercentricsSettings settings = data.settings;
        UsercentricsLabels labels = new UsercentricsLabels();
        labels.C = l.optString("imprint");
        labels.D = l.optString("privacyPolicy");
        labels.l = l.optString("legitimateInterest");
        labels.firstLayerTitle = l.optString("firstLayerTitle");
        labels.firstLayerDescription = l.optString("firstLayerDescription");
        labels.secondLayerTitle = l.optString("secondLayerTitle");
        labels.btnAcceptAll = l.optString("acceptAll");
        labels.btnDeny = l.optString("denyAll");
        labels.btnMore = l.optString("more");
        labels.btnSave = l.optString("save");
        labels.categoriesTitle = l.optString("categoriesTitle");
        labels.servicesTitle = l.optString("servicesTitle");
        settings.a = labels;
        settings.e = json.optString("imprintUrl", null);
        settings.f = json.optString("privacyPolicyUrl", null);
        settings.q = languages;
        data.legalBasis.a = new TranslationLabelsDto(l.optString("controllerId"), l.optString("controllerIdText"),
                l.optString("controllerIdTitle"));
        JSONObject t = json.optJSONObject("tcf2");
        if (t != null) {
            TCF2Settings tcf = new TCF2Settings();
            tcf.a = labels.firstLayerTitle;
            tcf.b = labels.secondLayerTitle;
            tcf.c = tcf.i = t.optString("purposesTitle");
            tcf.d = tcf.f = t.optString("vendorsTitle");
            tcf.e = t.optString("featuresTitle");
            tcf.g = labels.categoriesTitle;
            tcf.h = labels.servicesTitle;
            tcf.i0 = t.optString("adTechProvidersTitle");
            tcf.q = labels.btnAcceptAll;
            tcf.r = labels.btnDeny;
            tcf.s = labels.btnSave;
            tcf.t = labels.btnMore;
            tcf.u = t.optString("vendorListLink");
            tcf.Z = labels.firstLayerDescription;
            settings.t = tcf;
        }
    }

    /**
     * The TCF data of the settings' services and their current consents: each declared purpose
     * (named from names, consented when a granted service asks it) and each service with an IAB
     * vendor id as a vendor.
     */
    private static TCFData tcfData(ConsentSdk sdk, JSONObject names) {
        List<UsercentricsConsentPair> services = new ArrayList<>();
        List consents = sdk.getConsents();
        for (int i = 0; i < consents.size(); i++) {
            services.add(new UsercentricsConsentPair((UsercentricsService) sdk.getData().services.get(i),
                    ((UsercentricsServiceConsent) consents.get(i)).b));
        }
        // The vendor list loaded at start (null when it could not load) names purposes and vendors.
        VendorList list = ((ConsentServiceImpl) SdkEntry.services().container.consentService.getValue()).tcfService.vendorList;
        TreeSet<Integer> ids = new TreeSet<>();
        List<TCFVendor> vendors = new ArrayList<>();
        for (UsercentricsConsentPair pair : services) {
            ids.addAll(pair.service.purposes);
            ids.addAll(pair.service.legIntPurposes);
            if (pair.service.vendorId != null) {
                TCFVendor vendor = new TCFVendor(pair.service.vendorId, sdk.tcfChoice("tcf_vendor_" + pair.service.vendorId, pair.granted),
                        sdk.tcfChoice("tcf_vendor_" + pair.service.vendorId + "_legint", pair.granted && !pair.service.legIntPurposes.isEmpty()),
                        pair.service.purposes);
                vendor.d = listText(list != null ? list.vendors : null, pair.service.vendorId, "name", pair.service.name);
                vendor.t = !pair.service.legIntPurposes.isEmpty();
                vendors.add(vendor);
            }
        }
        List<TCFPurpose> purposes = new ArrayList<>();
        for (Integer id : ids) {
            TCFPurpose purpose = new TCFPurpose();
            purpose.c = id;
            purpose.d = listText(list != null ? list.f : null, id, "name",
                    names != null ? names.optString(String.valueOf(id), "Purpose " + id) : "Purpose " + id);
            purpose.a = listText(list != null ? list.f : null, id, "description", "");
            purpose.b = Collections.emptyList();
            boolean consent = false;
            boolean legInt = false;
            int count = 0;
            for (UsercentricsConsentPair pair : services) {
                boolean asks = pair.service.purposes.contains(id);
                boolean claims = pair.service.legIntPurposes.contains(id);
                consent |= pair.granted && asks;
                legInt |= pair.granted && claims;
                count += pair.service.vendorId != null && (asks || claims) ? 1 : 0;
            }
            purpose.e = sdk.tcfChoice("tcf_purpose_" + id, consent);
            purpose.g = sdk.tcfChoice("tcf_purpose_" + id + "_legint", legInt);
            purpose.h = count;
            purposes.add(purpose);
        }
        TCFData data = new TCFData();
        data.a = Collections.emptyList();
        data.b = purposes;
        data.c = Collections.emptyList();
        data.d = Collections.emptyList();
        data.e = Collections.emptyList();
        data.f = vendors;
        data.g = "";
        data.h = vendors.size();
        return data;
    }

    /** The text under key of the entry id of a loaded TCF list's section, else fallback. */
    private static String listText(Map section, int id, String key, String fallback) {
        Object entry = section != null ? section.get(String.valueOf(id)) : null;
        Object text = entry instanceof Map ? ((Map) entry).get(key) : null;
        return text instanceof JsonPrimitive ? ((JsonPrimitive) text).getContent() : fallback;
    }

    private static final class UsercentricsConsentPair {
        final UsercentricsService service;
        final boolean granted;

        UsercentricsConsentPair(UsercentricsService service, boolean granted) {
            this.service = service;
            this.granted = granted;
        }
    }
}
