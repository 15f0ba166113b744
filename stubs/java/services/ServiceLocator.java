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

    public ServiceLocator(Context context, UsercentricsOptions options) throws IOException, JSONException {
        this.context = context;
        this.offlineSettings = read(OFFLINE_SETTINGS);
        this.container = new DependencyContainer(context, options, new JSONObject(offlineSettings).optString("settingsId", ""));
        this.controller = new ConsentController(new ConsentController.Environment(new dispatch.Dispatcher(7)));
        this.controller.dependencies = new j3.f_2(null,
                LazyKt.lazy(() -> new R3.c_2(new R3.c_2.Settings(null))),
                LazyKt.lazy(L3.a_2::new),
                LazyKt.lazy(this::mediation),
                null);
    }

    /**
     * The mediated SDKs this app carries: the ad network (template "advertising"). Adjust (template
     * Jy6PlrM3, which would also carry the ad network vendor's granular signal) is not part of the app.
     */
    private w3.b_2 mediation() {
        u3.a_2 adNetwork = new mediation.AdNetworkMediation();
        Map<String, u3.a_2> byTemplate = new LinkedHashMap<>();
        byTemplate.put(mediation.AdNetworkMediation.TEMPLATE_ID, adNetwork);
        i1.c_2 adjust = new i1.c_2(new x3.a_2(), Collections.singletonList(mediation.AdNetworkMediation.VENDOR_ID), "Jy6PlrM3");
        return new w3.b_2(new i1.c_2(byTemplate, Collections.singletonList(adNetwork), adjust), logger());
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
        return new ConsentSdk(context, ((settingsservice.SettingsService) container.settingsService.getValue()).loadOnline());
    }

    /** The SDK with the settings the app ships. */
    public ConsentSdk initOffline() throws JSONException {
        return new ConsentSdk(context, offlineSettings);
    }

    /** Reports the result of initialisation; the SDK of a success gets the controller and its settings the graph. */
    public void complete(UiResult outcome) {
        if (outcome instanceof app.consent2.SuccessResult) {
            controller.facade = ((app.consent2.SuccessResult) outcome).value;
            // The graph's settings service holds the settings in force (the layer builder reads them).
            ((settingsservice.SettingsService) container.settingsService.getValue()).snapshot =
                    new settings.SettingsSnapshot(controller.facade.getSettings().settings);
        }
        result.complete(outcome);
    }

    /** Waits for the result of initialisation. */
    public UiResult await() throws Exception {
        return result.get(INIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
