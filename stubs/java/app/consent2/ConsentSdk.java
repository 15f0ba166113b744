// Stands in for the consent SDK's instance (the object its ready callback hands over): the
// implementation of ConsentFacade. It holds the CMP data read from the settings file, keeps the
// user's decisions in the SDK preferences ("usercentrics", key uc_consents, its TCF choices under
// uc_tcf_choices) and writes the IAB TCF strings to <package>_preferences whenever they change.
// Accept all and deny all go on to the controller (consents backend, mediation, "consent updated").
package app.consent2;

import android.content.Context;
import android.content.SharedPreferences;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import com.usercentrics.tcf.core.model.gvl.Vendor;

import gvl.ConsentOptions;
import gvl.VendorList;

import model.IdVector;
import model.PurposeRestrictionVector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import seltenia.ConsentAction;
import seltenia.ConsentMode;
import seltenia.ConsentType;

import tcf.VendorFilterLambda;

import variants.ConsentVariant;

public class ConsentSdk extends ConsentFacade {
    public static final String PREFERENCES = "usercentrics";
    public static final String DECISIONS_KEY = "uc_consents";
    /** The user's TCF choices by switch id; "all" is the one of Accept all or Deny all. */
    public static final String TCF_DECISIONS_KEY = "uc_tcf_choices";

    private final Context context;
    /** Sends each save to the consents backend and applies it (set by the SDK's start). */
    public ConsentController controller;
    /** The services the banner UI uses (variant tracker, UI factory, controller id). */
    public final SdkContainer container;
    /** The languages the CMP texts can be shown in (settings "languages"; the second layer offers them). */
    public final List<String> languages = new ArrayList<>();
    /** The first-layer layout the settings choose (settings "firstLayerLayout": SHEET, FULL, POPUP_BOTTOM, POPUP_CENTER). */
    public final String firstLayerLayout;
    private CmpData data;

    /** Parses the settings JSON; a malformed file throws JSONException. */
    public ConsentSdk(Context context, String settingsJson) throws JSONException {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = new SdkContainer(this.context);
        JSONObject json = new JSONObject(settingsJson);
        this.firstLayerLayout = json.optString("firstLayerLayout", "SHEET");
        JSONArray languageList = json.optJSONArray("languages");
        for (int i = 0; languageList != null && i < languageList.length(); i++) {
            languages.add(languageList.getString(i));
        }
        UsercentricsSettings settings = new UsercentricsSettings(json.optString("settingsId", ""),
                json.optString("version", ""), json.optString("language", "en"));
        ArrayList<UsercentricsService> services = new ArrayList<>();
        JSONArray list = json.getJSONArray("services");
        for (int i = 0; i < list.length(); i++) {
            JSONObject s = list.getJSONObject(i);
            services.add(new UsercentricsService(s.getString("templateId"), s.getString("name"),
                    s.optString("category", ""), s.optBoolean("essential", false),
                    s.has("vendorId") ? Integer.valueOf(s.getInt("vendorId")) : null,
                    ints(s.optJSONArray("purposes")), ints(s.optJSONArray("legIntPurposes"))));
        }
        Map<String, String> labels = new LinkedHashMap<>();
        JSONObject legalBasis = json.optJSONObject("legalBasis");
        if (legalBasis != null) {
            for (Iterator<String> keys = legalBasis.keys(); keys.hasNext(); ) {
                String key = keys.next();
                labels.put(key, legalBasis.getString(key));
            }
        }
        JSONObject location = json.getJSONObject("location");
        this.data = new CmpData(settings, Collections.unmodifiableList(services), new LegalBasisLocalization(labels),
                ConsentVariant.valueOf(json.optString("variant", "DEFAULT")),
                new UsercentricsLocation(location.getString("countryCode"), location.optString("regionCode", "")));
    }

    private static List<Integer> ints(JSONArray array) throws JSONException {
        ArrayList<Integer> out = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                out.add(array.getInt(i));
            }
        }
        return out;
    }

    /** The CMP data: settings, services, legal-basis labels, variant and the user's location. */
    public CmpData getData() {
        return data;
    }

    @Override
    public CmpData getSettings() {
        return data;
    }

    /** Grants every service with the given mode, stores the decisions and returns the consents. */
    public List<UsercentricsServiceConsent> acceptAll(ConsentMode mode) {
        Map<String, UsercentricsServiceConsent> decisions = storedDecisions();
        for (Object o : data.services) {
            UsercentricsService service = (UsercentricsService) o;
            decisions.put(service.templateId, new UsercentricsServiceConsent(service.templateId, true, mode, service.name));
        }
        prefs().edit().putString(TCF_DECISIONS_KEY, "{\"all\":true}").commit();
        store(decisions);
        return saved(ConsentAction.ACCEPT_ALL_SERVICES);
    }

    /** Denies every non-essential service with the given mode, stores the decisions and returns the consents. */
    @Override
    public ArrayList getServices(ConsentMode mode) {
        Map<String, UsercentricsServiceConsent> decisions = storedDecisions();
        for (Object o : data.services) {
            UsercentricsService service = (UsercentricsService) o;
            decisions.put(service.templateId, new UsercentricsServiceConsent(service.templateId, service.isEssential, mode, service.name));
        }
        prefs().edit().putString(TCF_DECISIONS_KEY, "{\"all\":false}").commit();
        store(decisions);
        return saved(ConsentAction.DENY_ALL_SERVICES);
    }

    /** The consents after a save on trigger, handed to the controller. */
    private ArrayList<UsercentricsServiceConsent> saved(ConsentAction trigger) {
        ArrayList<UsercentricsServiceConsent> consents = getConsents();
        controller.saved(consents, trigger);
        return consents;
    }

    /** Stores one explicit decision for the service with template id id and hands the consents to callback. */
    @Override
    public void saveDecision(String id, ConsentType consentType, Function1 callback) {
        UsercentricsService service = service(id);
        if (service == null) {
            throw new IllegalArgumentException("Unknown service: " + id);
        }
        Map<String, UsercentricsServiceConsent> decisions = storedDecisions();
        boolean granted = service.isEssential || consentType == ConsentType.GRANTED;
        decisions.put(id, new UsercentricsServiceConsent(id, granted, ConsentMode.EXPLICIT, service.name));
        store(decisions);
        if (callback != null) {
            callback.invoke(getConsents());
        }
    }

    /** Consent must be collected until a decision is stored; carries the current consents. */
    @Override
    public UsercentricsReadyStatus getReadyStatus() {
        return new UsercentricsReadyStatus(!prefs().contains(DECISIONS_KEY), getConsents());
    }

    /** Shows the texts in the language from now on; the rest of the settings stays. */
    @Override
    public void updateSettings(SettingsUpdate settingsUpdate) {
        data.settings.language = data.settings.d = settingsUpdate.language;
    }

    /** The user's TCF choice of the switch id (tcf_purpose_1, tcf_vendor_755_legint, ...), else that of Accept or Deny all, else fallback. */
    public boolean tcfChoice(String id, boolean fallback) {
        try {
            JSONObject choices = new JSONObject(prefs().getString(TCF_DECISIONS_KEY, "{}"));
            return choices.optBoolean(id, choices.optBoolean("all", fallback));
        } catch (JSONException e) {
            return fallback;
        }
    }

    /** Stores the user's TCF choices (switch id to on) over the stored ones and writes the IAB TCF strings. */
    public void saveTcfChoices(Map<String, Boolean> choices) {
        JSONObject json;
        try {
            json = new JSONObject(prefs().getString(TCF_DECISIONS_KEY, "{}"));
            for (Map.Entry<String, Boolean> choice : choices.entrySet()) {
                json.put(choice.getKey(), choice.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString(TCF_DECISIONS_KEY, json.toString()).commit();
        writeTcfStrings(storedDecisions());
    }

    /** The current consent of every service: its stored decision, else granted only if essential. */
    public ArrayList<UsercentricsServiceConsent> getConsents() {
        Map<String, UsercentricsServiceConsent> decisions = storedDecisions();
        ArrayList<UsercentricsServiceConsent> out = new ArrayList<>();
        for (Object o : data.services) {
            UsercentricsService service = (UsercentricsService) o;
            UsercentricsServiceConsent stored = decisions.get(service.templateId);
            out.add(stored != null ? stored
                    : new UsercentricsServiceConsent(service.templateId, service.isEssential, ConsentMode.IMPLICIT, service.name));
        }
        return out;
    }

    private UsercentricsService service(String id) {
        for (Object o : data.services) {
            if (((UsercentricsService) o).templateId.equals(id)) {
                return (UsercentricsService) o;
            }
        }
        return null;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFERENCES, 0);
    }

    private Map<String, UsercentricsServiceConsent> storedDecisions() {
        LinkedHashMap<String, UsercentricsServiceConsent> out = new LinkedHashMap<>();
        String stored = prefs().getString(DECISIONS_KEY, null);
        if (stored == null) {
            return out;
        }
        try {
            JSONObject json = new JSONObject(stored);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String id = keys.next();
                UsercentricsService service = service(id);
                if (service != null) {
                    JSONObject d = json.getJSONObject(id);
                    out.put(id, new UsercentricsServiceConsent(id, d.getBoolean("status"),
                            ConsentMode.valueOf(d.getString("type")), service.name));
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
            // An unreadable entry counts as no decision: consent is collected again.
            out.clear();
        }
        return out;
    }

    private void store(Map<String, UsercentricsServiceConsent> decisions) {
        JSONObject json = new JSONObject();
        try {
            for (UsercentricsServiceConsent consent : decisions.values()) {
                json.put(consent.a, new JSONObject().put("status", consent.b).put("type", consent.d.name()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Written at once: the app's preferences wrapper applies in the background, and the
        // decisions and TCF strings are read back right after a change.
        prefs().edit().putString(DECISIONS_KEY, json.toString()).commit();
        writeTcfStrings(decisions);
    }

    /**
     * Writes the IAB TCF bit strings (position n stands for purpose or vendor n) of the granted
     * services: purpose consents, purpose legitimate interests, vendor consents, vendor legitimate
     * interests (a denied service counts as objected to), each as the user's TCF choice has it where
     * there is one. A vendor keeps its bit on a legal basis
     * only where tcf.VendorFilterLambda (the TC model's vendor filter) leaves it.
     */
    private void writeTcfStrings(Map<String, UsercentricsServiceConsent> decisions) {
        // Purpose consents, purpose legitimate interests, vendor consents, vendor legitimate interests.
        IdVector[] vectors = {new IdVector(), new IdVector(), new IdVector(), new IdVector()};
        Map<String, Vendor> vendorList = new LinkedHashMap<>();
        int maxPurpose = 0;
        int maxVendor = 0;
        java.util.Set<Integer> purposes = new java.util.TreeSet<>();
        for (Object o : data.services) {
            UsercentricsService service = (UsercentricsService) o;
            UsercentricsServiceConsent consent = decisions.get(service.templateId);
            boolean granted = consent != null ? consent.b : service.isEssential;
            for (int basis = 0; basis < 2; basis++) {
                for (Integer p : basis == 0 ? service.purposes : service.legIntPurposes) {
                    maxPurpose = Math.max(maxPurpose, p);
                    purposes.add(p);
                    if (granted) {
                        vectors[basis].set(p);
                    }
                }
            }
            if (service.vendorId != null) {
                maxVendor = Math.max(maxVendor, service.vendorId);
                vendorList.put(String.valueOf(service.vendorId), new Vendor(service.purposes, service.legIntPurposes,
                        Collections.emptyList(), Collections.emptyList(), null));
                if (granted) {
                    vectors[2].set(service.vendorId);
                    vectors[3].set(service.vendorId);
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            for (Object o : i < 2 ? purposes : vendorList.keySet()) {
                int id = Integer.parseInt(o.toString());
                if (tcfChoice((i < 2 ? "tcf_purpose_" : "tcf_vendor_") + id + (i % 2 == 1 ? "_legint" : ""), vectors[i].has(id))) {
                    vectors[i].set(id);
                } else {
                    vectors[i].unset(id);
                }
            }
        }
        for (int basis = 2; basis < 4; basis++) {
            VendorFilterLambda filter = new VendorFilterLambda(new VendorList(vendorList), vectors[basis],
                    basis == 2 ? "purposes" : "legIntPurposes", new PurposeRestrictionVector(), new ConsentOptions(false));
            for (String id : vendorList.keySet()) {
                filter.invoke(vectors[basis].has(Integer.parseInt(id)), Integer.valueOf(id));
            }
        }
        // Only the four vector strings are written to the app's default preferences here. A TCF
        // CMP also stores keys such as IABTCF_TCString and IABTCF_gdprApplies there, and this stub
        // never writes them.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("IABTCF_PurposeConsents", bits(vectors[0], maxPurpose))
                .putString("IABTCF_PurposeLegitimateInterests", bits(vectors[1], maxPurpose))
                .putString("IABTCF_VendorConsents", bits(vectors[2], maxVendor))
                .putString("IABTCF_VendorLegitimateInterests", bits(vectors[3], maxVendor))
                .commit();
    }

    private static String bits(IdVector set, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 1; i <= length; i++) {
            sb.append(set.has(i) ? '1' : '0');
        }
        return sb.toString();
    }
}
