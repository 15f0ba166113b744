// Stands in for the consent SDK's dependency container: the SDK's service graph. Every service is
// a Lazy, built on first use by its DependencyFactory provider (ids 0 to 29) or from the start
// inputs (context, options, the shipped settings id), and then shared.
package app.consent3;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsDomains;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import app.consent.ConsentServiceImpl;
import app.support.TaggedHolder;

import billing.BillingFlowParamsBuilder;

import consent.model.RegionScope;
import consent.vendors.VendorListLoader;

import dispatch.Dispatcher;

import files.LocalFileStorage;

import holders.ContentHolder;

import json.JsonSerializer;

import gvl.GvlClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import network.ApiRequester;

import org.json.JSONObject;

import seltenia.LegacyConsent;
import seltenia.LegacyUiSettings;

import settings.LegacySettings;

import tcf.TcfClient;

import threading.ThreadDispatcher;

public final class DependencyContainer {
    public static final long TIMEOUT_MILLIS = 10_000L;

    public final UsercentricsOptions options;
    public final RegionScope networkMode;

    // Start inputs and leaf services.
    public final Lazy contextHolder;
    public final Lazy configLoader;
    public final Lazy runtimeConfig = lazy(RuntimeConfig::new);
    public final Lazy timeoutMillis = lazy(() -> TIMEOUT_MILLIS);
    public final Lazy mainDispatcher = lazy(() -> new ThreadDispatcher(new android.os.Handler(android.os.Looper.getMainLooper())::post));
    public final Lazy backgroundDispatcher = lazy(() -> new ThreadDispatcher(Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "consent-sdk");
        thread.setDaemon(true);
        return thread;
    })));
    public final Lazy fileStorage;
    public final Lazy preferencesManager;
    public final Lazy consentConfigProvider = lazy(consentconfig.ConsentConfigProvider::new);
    public final Lazy settingsProvider = lazy(settingsservice.SettingsProvider::new);
    public final Lazy stateManager = lazy(state.StateManager::new);
    public final Lazy sessionTracker = lazy(sessions.SessionTracker::new);
    public final Lazy settingsCacheStore = lazy(settingscache.SettingsCacheStore::new);
    public final Lazy localeProvider = lazy(locale.LocaleProvider::new);
    public final Lazy jsonParser = lazy(parsing.JsonParser::new);

    // Services built by DependencyFactory, by id.
    public final Lazy remoteDataService = provider(0);
    public final Lazy remoteApi = provider(2);
    public final Lazy remoteSync = provider(3);
    public final Lazy lifecycleListenerCallback = provider(4);
    public final Lazy migrator = provider(5);
    public final Lazy settingsService = provider(6);
    public final Lazy preferencesStorage = provider(8);
    public final Lazy dataFacade = provider(9);
    public final Lazy secondaryStorage = provider(10);
    public final Lazy dispatcherProvider = provider(11);
    public final Lazy cacheManager = provider(12);
    public final Lazy networkConnector = provider(13);
    public final Lazy requestClient = provider(14);
    public final Lazy consentManager = provider(15);
    public final Lazy versionInfoService = provider(17);
    public final Lazy preferencesReader = provider(19);
    public final Lazy consentRepository = provider(20);
    public final Lazy consentInteractor = provider(21);
    public final Lazy logger = provider(22);
    public final Lazy networkResolver = provider(23);
    public final Lazy restOrchestrator = provider(26);
    public final Lazy settingsCache = provider(27);
    public final Lazy settingsOrchestrator = provider(28);
    public final Lazy storage = provider(29);

    /** The cookie-disclosure service (app.consent.ConsentService) over the graph's REST client. */
    public final Lazy consentService = lazy(() -> {
        network.UrlResolver resolver = (network.UrlResolver) networkResolver.getValue();
        ApiRequester requester = new ApiRequester((int) TIMEOUT_MILLIS);
        VendorListLoader loader = new VendorListLoader(new GvlClient(requester, resolver), new TcfClient(requester, resolver));
        TaggedHolder api = new TaggedHolder(new TaggedHolder(requestClient()), jsonParser());
        return new ConsentServiceImpl(new Dispatcher(7), loader, api, new LegacySettings(new LegacySettings.Data(null)));
    });

    /**
     * The settings just loaded: their labels become the legacy settings the cookie disclosure is shown
     * with, and under TCF the vendor list and the declarations load into the cookie-disclosure service
     * (SignalGeneratorImpl.fetchTcfData / fetchTcfString, TcfLists); a list that cannot load is
     * logged and stays as it was. Blocks: call it off the main thread.
     */
    public void settingsLoaded(JSONObject settings) {
        ConsentServiceImpl service = (ConsentServiceImpl) consentService.getValue();
        JSONObject labels = settings.optJSONObject("labels");
        Map<String, String> texts = new LinkedHashMap<>();
        for (Iterator<String> keys = labels != null ? labels.keys() : Collections.emptyIterator(); keys.hasNext(); ) {
            String key = keys.next();
            texts.put(key, labels.optString(key));
        }
        service.settingsLegacy.data = new LegacySettings.Data(new LegacyUiSettings(new ContentHolder(new LegacyConsent(texts))));
        if (!"TCF".equals(settings.optString("variant"))) {
            return;
        }
        Throwable failure = TcfLists.loadTcfLists(service.tcfService);
        if (failure != null) {
            logger().error("The TCF lists could not be loaded", failure);
        }
    }

    /**
     * Sends one consents save (a SaveConsentsData, as one consents-buffer entry in JSON) to the
     * consents URL through the graph's request client; true when the server stored it.
     */
    public Function1 consentsSender() {
        return data -> {
            SaveConsentsData save = (SaveConsentsData) data;
            String body = JsonSerializer.INSTANCE.encode(ConsentsBuffer.Companion.serializer(),
                    new ConsentsBuffer(Collections.singletonList(new ConsentsBufferEntry(save.a.e, save))));
            try {
                requestClient().post(((network.UrlResolver) networkResolver.getValue()).domains.consentsUrl, body);
                return true;
            } catch (IOException e) {
                logger().error("The consents could not be sent", e);
                return false;
            }
        };
    }

    public DependencyContainer(final Context context, UsercentricsOptions options, final String settingsId) {
        if (options.domains == null) {
            options.domains = UsercentricsDomains.fromManifest(context);
        }
        this.options = options;
        this.networkMode = options.networkMode;
        this.contextHolder = lazy(() -> new preferences.ContextHolder(context));
        this.configLoader = lazy(() -> new config.ConfigLoader(settingsId));
        // The SDK's file root: <files dir>/usercentrics.
        this.fileStorage = lazy(() -> new LocalFileStorage(new File(context.getFilesDir(), "usercentrics")));
        this.preferencesManager = lazy(() -> new preferences.PreferencesManager(
                new BillingFlowParamsBuilder(preferencesStorage.getValue(), secondaryStorage.getValue()),
                (files.FileStorage) fileStorage.getValue()));
    }

    private Lazy provider(int id) {
        return LazyKt.lazy(new DependencyFactory(this, id));
    }

    private static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public requests.RequestClient requestClient() {
        return (requests.RequestClient) requestClient.getValue();
    }

    public json.JsonParser jsonParser() {
        return (json.JsonParser) jsonParser.getValue();
    }

    public logging.Logger logger() {
        return (logging.Logger) logger.getValue();
    }

    public storage.StorageImpl storage() {
        return (storage.StorageImpl) storage.getValue();
    }

    public dispatch.DispatcherProvider dispatcher() {
        return (dispatch.DispatcherProvider) dispatcherProvider.getValue();
    }

    public datafacade.DataFacade dataFacade() {
        return (datafacade.DataFacade) dataFacade.getValue();
    }
}
