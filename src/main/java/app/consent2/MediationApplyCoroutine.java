/*
 * Coroutine body that pushes stored service consents, and optional granular TCF signals, to
 * mediated SDKs and returns what was applied. h reads the CCPA state and indexes consents by
 * template id. It then sends granular signals per vendor, routes listed templates through the
 * Adjust SDK and the rest to their registered SDK, and logs each outcome. Finally it turns the
 * outcomes into a MediationResultPayload. b copies the three captured values into a fresh instance
 * for a new completion, and f runs that copy.
 */
package app.consent2;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.mediation.data.ConsentApplied;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MediationApplyCoroutine extends s5.g_2 implements y5.p_2 {
    /**
     * The consents to forward. Each is read through a as the map key and b as its Boolean consent.
     */
    public final ArrayList consents;
    /**
     * May be null, in which case no granular signals are sent.
     */
    public final v3.GranularTcfSettings granularSettings;
    public final ConsentController owner;

    public MediationApplyCoroutine(ConsentController consentController, ArrayList consents, v3.GranularTcfSettings granularSettings, Continuation completion) {
        super(2, completion);
        this.owner = consentController;
        this.consents = consents;
        this.granularSettings = granularSettings;
    }

    @Override
    public final Continuation b(Object obj, Continuation completion) {
        return new MediationApplyCoroutine(owner, consents, granularSettings, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MediationApplyCoroutine) b(obj, (Continuation) obj2)).h(Unit.INSTANCE);
    }

    @Override
    public final Object h(Object obj) {
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        ConsentController controller = owner;
        CCPASettings ccpaSettings = ((R3.SettingsHolder) controller.dependencies.settingsHolder.getValue()).settings.ccpa;
        // CCPA counts as active only when the ccpa settings exist and their flag h is set.
        boolean ccpaEnabled = ccpaSettings != null ? ccpaSettings.h : false;
        j3.ControllerDependencies dependencies = controller.dependencies;
        Boolean ccpaOptedOut;
        if (ccpaEnabled) {
            // ccpaOptedOut has three values: null when CCPA is inactive, otherwise the stored
            // opted-out flag with null read as false.
            Boolean optedOut = ((L3.CcpaStateStore) dependencies.ccpaState.getValue()).state().optedOut;
            ccpaOptedOut = optedOut != null ? optedOut.booleanValue() : false;
        } else {
            ccpaOptedOut = null;
        }
        Iterable consents = this.consents;
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(consents, 10));
        // The map is sized from the consent count with a floor of 16. A template id seen twice
        // keeps its first position but takes the later value.
        LinkedHashMap consentByTemplate = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        for (UsercentricsServiceConsent consent : (Iterable<UsercentricsServiceConsent>) consents) {
            consentByTemplate.put(consent.a, consent.b);
        }
        // The mediation service supplies both the SDK registry and the logger used below.
        w3.MediationService mediation = (w3.MediationService) dependencies.mediation.getValue();
        mediation.getClass();
        i1.c_2 sdks = mediation.registry;
        ArrayList items = new ArrayList();
        Set templateIds = consentByTemplate.keySet();
        // sdks.c is read as the Adjust entry. Its c is the Adjust template id, a the Adjust SDK
        // and b the vendor ids Adjust accepts granular signals for.
        i1.c_2 adjust = (i1.c_2) sdks.c;
        Intrinsics.checkNotNullParameter(templateIds, "consentedTemplateIds");
        String adjustTemplateId = (String) adjust.c;
        // The check only needs Adjust's template id among the keys, whatever its consent value. It
        // gates both the Adjust granular signal and the partner routing below.
        boolean adjustConsented = templateIds.contains(adjustTemplateId);
        x3.AdjustSdk adjustSdk = (x3.AdjustSdk) adjust.a;
        v3.GranularTcfSettings granularSettings = this.granularSettings;
        if (granularSettings != null) {
            ArrayList granularItems = new ArrayList();
            Set adjustedVendors = new LinkedHashSet();
            // An SDK in sdks.b gets a granular signal only if it has a vendor id and that id has
            // an entry in the settings' vendors map; otherwise nothing is recorded for it.
            for (u3.MediatedSdk sdk : (List<u3.MediatedSdk>) sdks.b) {
                Integer vendorId = sdk.vendorId();
                if (vendorId != null) {
                    v3.GranularVendor vendor = (v3.GranularVendor) granularSettings.vendors.get(vendorId);
                    v3.GranularConsent granularConsent;
                    if (vendor == null) {
                        granularConsent = null;
                    } else {
                        // The signal combines this vendor's checks for purposes 9 and 10, purpose
                        // 1, purposes 1 and 7, and purposes 3 and 4, together with the settings'
                        // enabled flag.
                        boolean purposes9And10 = granularSettings.allows(vendor, 9, 10);
                        boolean purpose1 = granularSettings.allows(vendor, 1);
                        boolean purposes1And7 = granularSettings.allows(vendor, 1, 7);
                        boolean purposes3And4 = granularSettings.allows(vendor, 3, 4);
                        boolean enabled = granularSettings.enabled;
                        granularConsent = new v3.GranularConsent(enabled, purposes9And10, purpose1, purposes1And7, purposes3And4);
                    }
                    if (granularConsent != null) {
                        // The SDK's own granular outcome is recorded whether or not applying
                        // succeeded.
                        boolean applied = sdk.applyGranular(granularConsent);
                        String granularName = sdk.name() + " (Granular Signal)";
                        // Outcome names add a suffix to the SDK name: an SDK named X appears as "X
                        // (Granular Signal)", and its Adjust entry as "X (Adjust Signal)".
                        granularItems.add(new v3.MediationOutcome(granularName, applied, null, null, granularConsent, 12));
                        // Adjust receives the granular signal once per vendor
                        if (adjustConsented && !adjustedVendors.contains(vendorId)) {
                            // Vendor ids missing from the Adjust list are recorded as not applied,
                            // and applyGranular is not called for them.
                            boolean adjustApplied = !((List) adjust.b).contains(vendorId) ? false : adjustSdk.applyGranular(granularConsent);
                            String adjustName = sdk.name() + " (Adjust Signal)";
                            granularItems.add(new v3.MediationOutcome(adjustName, adjustApplied, null, null, granularConsent, 12));
                            // Two SDKs sharing vendor 5 therefore yield one Adjust entry, named
                            // after whichever SDK comes first.
                            adjustedVendors.add(vendorId);
                        }
                    }
                }
            }
            // Granular outcomes come before the per-template outcomes in the list, the logs and
            // the payload.
            items.addAll(granularItems);
        }
        ArrayList consentItems = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) consentByTemplate.entrySet()) {
            String key = (String) entry.getKey();
            boolean consented = (Boolean) entry.getValue();
            // With CCPA active, a false consent becomes the negation of the opt-out. Not opted out
            // turns false into true, opted out keeps it false, and true always stays true.
            if (ccpaOptedOut != null) {
                if (consented) {
                    consented = true;
                } else {
                    consented = !ccpaOptedOut;
                }
            }
            // Listed templates go through the Adjust SDK only when Adjust is consented; otherwise
            // they are looked up among the registered SDKs like any other template.
            if (adjustConsented) {
                Intrinsics.checkNotNullParameter(key, "templateId");
                // Templates whose consent is forwarded through Adjust
                if (ArraysKt.asList(new String[]{"Jy6PlrM3", "weoN4Lb_MjWLuu", "ocv9HNX_g", "S1_9Vsuj-Q", "t-TPeXsRi",
                        "QcD9GVNXZ", "tMLzMavbHZoxW0", "6-qobRfu", "Skj79NodobQ", "HJSPc4ids-Q", "gUbemZYaQwqxss"})
                        .contains(key)) {
                    // Ten of the eleven listed ids have their own partner branch. The first listed
                    // id is handled only when it equals the Adjust template id; otherwise it is
                    // recorded as UNKNOWN and not applied.
                    v3.PartnerResult partnerResult;
                    // The Adjust template sets Adjust's own consent. Every other listed id goes
                    // through applyPartnerConsent with its partner key.
                    if (key.equals(adjustTemplateId)) {
                        boolean applied = adjustSdk.applyConsent(consented);
                        partnerResult = new v3.PartnerResult("Adjust", applied);
                    } else if (key.equals("weoN4Lb_MjWLuu")) {
                        boolean applied = adjustSdk.applyPartnerConsent("apple_ads", consented);
                        partnerResult = new v3.PartnerResult("AppleAds", applied);
                    } else if (key.equals("ocv9HNX_g")) {
                        boolean applied = adjustSdk.applyPartnerConsent("facebook", consented);
                        partnerResult = new v3.PartnerResult("Facebook", applied);
                    } else if (key.equals("S1_9Vsuj-Q")) {
                        boolean applied = adjustSdk.applyPartnerConsent("adwords", consented);
                        partnerResult = new v3.PartnerResult("GoogleAds", applied);
                    } else if (key.equals("t-TPeXsRi")) {
                        boolean applied = adjustSdk.applyPartnerConsent("google_marketing_platform", consented);
                        partnerResult = new v3.PartnerResult("GoogleMarketingPlatform", applied);
                    } else if (key.equals("QcD9GVNXZ")) {
                        boolean applied = adjustSdk.applyPartnerConsent("snapchat", consented);
                        partnerResult = new v3.PartnerResult("Snapchat", applied);
                    } else if (key.equals("tMLzMavbHZoxW0")) {
                        boolean applied = adjustSdk.applyPartnerConsent("tencent", consented);
                        partnerResult = new v3.PartnerResult("Tencent", applied);
                    } else if (key.equals("6-qobRfu")) {
                        boolean applied = adjustSdk.applyPartnerConsent("tiktok_san", consented);
                        partnerResult = new v3.PartnerResult("TikTokSan", applied);
                    } else if (key.equals("Skj79NodobQ")) {
                        boolean applied = adjustSdk.applyPartnerConsent("twitter", consented);
                        partnerResult = new v3.PartnerResult("Twitter", applied);
                    } else if (key.equals("HJSPc4ids-Q")) {
                        boolean applied = adjustSdk.applyPartnerConsent("yahoo_gemini", consented);
                        partnerResult = new v3.PartnerResult("YahooGemini", applied);
                    } else if (key.equals("gUbemZYaQwqxss")) {
                        boolean applied = adjustSdk.applyPartnerConsent("yahoo_japan_search", consented);
                        partnerResult = new v3.PartnerResult("YahooJapanSearch", applied);
                    } else {
                        partnerResult = new v3.PartnerResult("UNKNOWN", false);
                    }
                    Boolean consentValue = consented;
                    String partnerName = partnerResult.name;
                    boolean partnerApplied = partnerResult.applied;
                    // Partner outcomes keep the template id and the consent. continue skips the
                    // registered-SDK lookup, so a template is reported once.
                    consentItems.add(new v3.MediationOutcome(partnerName, partnerApplied, key, consentValue, null, 16));
                    continue;
                }
            }
            // sdks.a maps template ids to registered SDKs by exact key.
            u3.MediatedSdk sdk = (u3.MediatedSdk) ((Map) sdks.a).get(key);
            if (sdk == null) {
                // A template with no registered SDK produces no outcome at all.
                continue;
            }
            // The second argument tells the SDK whether CCPA is active, not the opt-out value
            // itself.
            boolean applied = sdk.applyConsent(consented, ccpaOptedOut != null);
            String sdkName = sdk.name();
            Boolean consentValue = consented;
            consentItems.add(new v3.MediationOutcome(sdkName, applied, key, consentValue, null, 16));
        }
        items.addAll(consentItems);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String granularLabel = "";
            v3.MediationOutcome item = (v3.MediationOutcome) iterator.next();
            boolean granular = item.granular != null;
            boolean applied = item.applied;
            String name = item.name;
            String message;
            // There are three log forms. A failure message inserts " Granular" for signal
            // outcomes. A successful granular outcome prints its signal. Otherwise the consent is
            // upper-cased with Locale.ROOT, so true gives "TRUE" and a missing consent gives
            // "NULL".
            if (!applied) {
                StringBuilder builder = b0.StringConcat.start("[Mediation] ", name, " - Unable to pass");
                if (granular) {
                    granularLabel = " Granular";
                }
                message = b0.StringConcat.finish(builder, granularLabel,
                        " consent. Please, report this issue to Usercentrics. https://usercentricssupport.zendesk.com/hc/en-us/requests/new");
            } else if (granular) {
                message = b0.StringConcat.start("[Mediation] Applied Granular Consent to ", name, " - ").append(item.granular).toString();
            } else {
                StringBuilder builder = b0.StringConcat.start("[Mediation] Applied ", name, " - Consent is ");
                String consentText = String.valueOf(item.consent).toUpperCase(Locale.ROOT);
                message = builder.append(consentText).toString();
            }
            // One debug line per outcome goes through the mediation service's logger.
            mediation.log.debug(message, null);
        }
        ArrayList appliedConsents = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object element : items) {
            v3.MediationOutcome item = (v3.MediationOutcome) element;
            String name = item.name;
            String templateId = item.templateId;
            // Granular outcomes carry no template id or consent, so they are reported with an
            // empty template id and consent false.
            if (templateId == null) {
                templateId = "";
            }
            Boolean consentValue = item.consent;
            boolean consented = consentValue != null ? consentValue.booleanValue() : false;
            boolean applied = item.applied;
            appliedConsents.add(new ConsentApplied(name, templateId, consented, applied));
        }
        // The payload has one entry per outcome, in the same order.
        return new MediationResultPayload(appliedConsents);
    }
}
