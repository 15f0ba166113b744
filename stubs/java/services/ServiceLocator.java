// Stands in for the consent SDK's service locator at start: the service graph (DependencyContainer),
// the controller, the settings the app ships for offline use (consentsdk/settings.json), and the
// result of initialisation.
package services;

import android.content.Context;

import app.consent2.ConsentController;
import app.consent2.ConsentSdk;
import app.consent2.UiResult;
import app.consent3.DependencyContainer;

import com.usercentrics.sdk.UsercentricsOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceLocator {
    public static final String OFFLINE_SETTINGS = "/consentsdk/settings.json";
    public static final long INIT_TIMEOUT_SECONDS = 30;

    public final Context context;
    public final String offlineSettings;
    public final DependencyContainer container;
    public final ConsentController controller;
    private final CompletableFuture<UiResult> result = new CompletableFuture<>();
    /** The settings JSON the SDK was last built from (online or shipped). */
    private volatile JSONObject loadedSettings;

    public ServiceLocator(Context context, UsercentricsOptions options) throws IOException, JSONException {
        this.context = context;
        this.offlineSettings = read(OFFLINE_SETTINGS);
        this.container = new DependencyContainer(context, options, new JSONObject(offlineSettings).optString("settingsId", ""));
        this.controller = new ConsentController(new ConsentController.Environment(new dispatch.Dispatcher(7)));
        this.controller.dependencies = new j3.ControllerDependencies(LazyKt.lazy(this::tcfOptions),
                LazyKt.lazy(() -> new R3.SettingsHolder(new R3.SettingsHolder.Settings(null))),
                LazyKt.lazy(L3.CcpaStateStore::new),
                LazyKt.lazy(this::mediation),
                LazyKt.lazy(this::additionalConsentMode));
        this.controller.consentService = new app.lambda.ConsentService(logger(), new dispatch.Dispatcher(7));
        this.controller.consentService.sender = container.consentsSender();
        this.controller.consentService.storage = new storage.DeviceStorage(context.getSharedPreferences(ConsentSdk.PREFERENCES, 0),
                context.getSharedPreferences(context.getPackageName() + "_preferences", 0));
    }

    /**
     * The mediated SDKs this app carries: the ad network (template "advertising"). Adjust (template
     * Jy6PlrM3, which would also carry the ad network vendor's granular signal) is not part of the app.
     */
    private w3.MediationService mediation() {
        u3.MediatedSdk adNetwork = new mediation.AdNetworkMediation();
        Map<String, u3.MediatedSdk> byTemplate = new LinkedHashMap<>();
        byTemplate.put(mediation.AdNetworkMediation.TEMPLATE_ID, adNetwork);
        i1.c_2 adjust = new i1.c_2(new x3.AdjustSdk(), Collections.singletonList(mediation.AdNetworkMediation.VENDOR_ID), "Jy6PlrM3");
        return new w3.MediationService(new i1.c_2(byTemplate, Collections.singletonList(adNetwork), adjust), logger());
    }

    /** The TCF options of the loaded settings (tcf2.gdprApplies, default true): sent with the granular signal. */
    private O4.TcfOptionsHolder tcfOptions() {
        JSONObject tcf2 = loadedSettings.optJSONObject("tcf2");
        return new O4.TcfOptionsHolder(new O4.TcfOptionsHolder.Options(tcf2 == null || tcf2.optBoolean("gdprApplies", true)));
    }

    /** The additional-consent-mode settings of the loaded settings (tcf2.additionalConsentMode): ad-tech providers and AC string. */
    private g3.AdditionalConsentModeSettings additionalConsentMode() {
        JSONObject tcf2 = loadedSettings.optJSONObject("tcf2");
        JSONObject acm = tcf2 != null ? tcf2.optJSONObject("additionalConsentMode") : null;
        if (acm == null) {
            return new g3.AdditionalConsentModeSettings(null, null);
        }
        java.util.List<com.usercentrics.sdk.AdTechProvider> providers = new java.util.ArrayList<>();
        org.json.JSONArray list = acm.optJSONArray("adTechProviders");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject p = list.optJSONObject(i);
            providers.add(new com.usercentrics.sdk.AdTechProvider(p.optInt("id"), p.optString("name"), p.optString("privacyPolicyUrl"), false));
        }
        return new g3.AdditionalConsentModeSettings(providers, acm.optString("acString", null));
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = ServiceLocator.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException(resource + " not found");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public logging.Logger logger() {
        return container.logger();
    }

    public dispatch.DispatcherProvider dispatcher() {
        return container.dispatcher();
    }

    /** The SDK with the settings from the server; throws when they cannot be had. */
    public ConsentSdk initOnline() throws IOException, JSONException {
        return sdk(((settingsservice.SettingsService) container.settingsService.getValue()).loadOnline());
    }

    /** The SDK with the settings the app ships. */
    public ConsentSdk initOffline() throws JSONException {
        return sdk(offlineSettings);
    }

    private ConsentSdk sdk(String settingsJson) throws JSONException {
        ConsentSdk sdk = new ConsentSdk(context, settingsJson);
        sdk.controller = controller;
        loadedSettings = new JSONObject(settingsJson);
        container.settingsLoaded(loadedSettings);
        return sdk;
    }

    /**
     * Reports the result of initialisation; the SDK of a success becomes the controller's facade,
     * its settings go to the graph, and its layer model (built from them by
     * consent.layer.ConsentLayerBuilder) to the banner's services.
     */
    public void complete(UiResult outcome) {
        if (outcome instanceof app.consent2.SuccessResult) {
            ConsentSdk sdk = ((app.consent2.SuccessResult) outcome).value;
            controller.facade = sdk;
            consent.layer.LayerState state = buildLayers(sdk);
            settingsservice.SettingsService settingsService = state.settingsService;
            // Saves go to the consents backend with these settings and ids, and under TCF with this TCF data.
            controller.consentService.settings = settingsService.snapshot.settings;
            controller.consentService.holder.settings = new seltenia.SettingsData(settingsService.snapshot.settings.settingsId,
                    sdk.container.controllerId());
            controller.tcfService = (tcf.TcfService) state.tcfService;
            // Saves that could not be sent before are sent again.
            controller.consentService.scope.launch(new app.lambda.LoadConsentsBufferJob(controller.consentService, null));
        }
        result.complete(outcome);
    }

    /**
     * Builds the SDK's layer model (consent.layer.ConsentLayerBuilder) from the settings and the
     * decisions in force, at the start and each time a banner is shown; returns the builder's state.
     */
    public consent.layer.LayerState buildLayers(ConsentSdk sdk) {
        // The graph's settings service holds the settings in force, fetched through the
        // controller (the layer builder reads them).
        settingsservice.SettingsService settingsService = (settingsservice.SettingsService) container.settingsService.getValue();
        settingsService.snapshot = new settings.SettingsSnapshot(((app.consent2.CmpData) new app.consent2.FetchSettingsCoroutine(controller, null).f(null, null)).settings);
        consent.layer.LayerState state = LayerInputs.state(sdk, loadedSettings, settingsService,
                ((g3.AdditionalConsentModeSettings) controller.dependencies.additionalConsentMode.getValue()).adTechProviders);
        sdk.container.layers = (predefined.ConsentLayerResult) new consent.layer.ConsentLayerBuilder(
                state, LayerInputs.request(sdk.container.controllerId()), null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        return state;
    }

    /** Waits for the result of initialisation. */
    public UiResult await() throws Exception {
        return result.get(INIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
