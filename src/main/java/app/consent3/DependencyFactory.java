/*
 * Builds one part of a dependency graph on demand, as a zero-argument Kotlin function object whose
 * integer id, fixed at construction, picks what invoke creates. Each invoke call pulls the shared
 * pieces it needs from the DependencyContainer, through getValue() on its fields or through helper
 * methods such as requestClient(), logger() and dispatcher(), and wires them into the chosen
 * object. Every id except 13 builds a new object on each call. Id 13 keeps its connector in a
 * static holder and returns that same connector from then on. Ids 8 and 10 also need the
 * container's context holder to carry a non-null Context.
 */
package app.consent3;

import android.content.Context;
import android.content.SharedPreferences;

import com.usercentrics.sdk.UsercentricsDomains;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sinks.LogSink;
import threading.ThreadDispatcher;

public final class DependencyFactory extends Lambda<Object> implements Function0<Object> {

    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own cases, and every other
     * value, negatives included, builds the storage object of the default branch.
     */
    public final int factoryId;
    /**
     * Source of every shared instance and helper this factory reads; the factory only reads from
     * it.
     */
    public final DependencyContainer container;

    public DependencyFactory(DependencyContainer container, int factoryId) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.factoryId = factoryId;
        this.container = container;
    }

    // Builds the dependency selected by factoryId from the container's shared instances
    @Override
    public final Object invoke() {
        // Each case returns at once, so no branch falls through into the next.
        switch (this.factoryId) {
            case 0:
                // Remote data service over an ApiRepository that reads through an EndpointApi
                // built with argument 4, plus the container's parser, logger, cache manager and
                // runtime config.
                return new remotedata.RemoteDataService(new repositories.ApiRepository(new endpoints.EndpointApi(container.requestClient(), (network.UrlResolver) container.networkResolver.getValue(), 4), container.jsonParser(), container.logger(), (caching.CacheManager) container.cacheManager.getValue(), (RuntimeConfig) container.runtimeConfig.getValue(), '\0'), (preferences.PreferencesManager) container.preferencesManager.getValue(), container.logger());
            case 1: {
                network.UrlResolver networkResolver = (network.UrlResolver) container.networkResolver.getValue();
                requests.RequestClient requestClient = container.requestClient();
                String identifier = ((config.ConfigLoader) container.configLoader.getValue()).load().identifier;
                // Both checks throw before any object is built if the resolver or the request
                // client is null; the labels name them in the exception message.
                Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
                Intrinsics.checkNotNullParameter(requestClient, "restClient");
                // The resolver's three fields are set one by one after construction, so it holds
                // the resolver, the client and the identifier from load() before VendorService
                // receives it.
                vendors.VendorDetailsResolver vendorDetailsResolver = new vendors.VendorDetailsResolver();
                vendorDetailsResolver.networkResolver = networkResolver;
                vendorDetailsResolver.restClient = requestClient;
                vendorDetailsResolver.identifier = identifier;

                storage.StorageImpl storageImpl = container.storage();
                dispatch.DispatcherProvider dispatcher = container.dispatcher();
                logging.Logger logger = container.logger();
                return new vendordata.VendorService(vendorDetailsResolver, storageImpl, dispatcher, logger);
            }
            case 2:
                // Takes the same three inputs as the vendor resolver of case 1, here through the
                // RemoteApi constructor.
                return new network.RemoteApi(container.requestClient(), (network.UrlResolver) container.networkResolver.getValue(), ((config.ConfigLoader) container.configLoader.getValue()).load().identifier);
            case 3: {
                dispatch.DispatcherProvider dispatcher = container.dispatcher();
                preferences.PreferencesManager preferencesManager = (preferences.PreferencesManager) container.preferencesManager.getValue();
                network.RemoteApi remoteApi = (network.RemoteApi) container.remoteApi.getValue();
                // Combines the dispatcher, the preferences manager and the container's RemoteApi
                // instance.
                return new sync.RemoteSync(dispatcher, preferencesManager, remoteApi);
            }
            case 4:
                // Links the container's RemoteSync and SettingsOrchestrator into one lifecycle
                // callback.
                return new lifecycle.LifecycleListenerCallback((sync.RemoteSync) container.remoteSync.getValue(), (orchestration.SettingsOrchestrator) container.settingsOrchestrator.getValue());
            case 5:
                return new migrations.Migrator((preferences.PreferencesManager) container.preferencesManager.getValue(), container.logger());
            case 6: {
                requests.RequestClient requestClient = container.requestClient();
                network.UrlResolver networkResolver = (network.UrlResolver) container.networkResolver.getValue();
                json.JsonParser jsonParser = container.jsonParser();
                orchestration.SettingsOrchestrator settingsOrchestrator = (orchestration.SettingsOrchestrator) container.settingsOrchestrator.getValue();
                // These four checks throw before anything is built if any of the fetched
                // dependencies is null.
                Intrinsics.checkNotNullParameter(requestClient, "requests");
                Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
                Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
                Intrinsics.checkNotNullParameter(settingsOrchestrator, "settingsOrchestrator");
                settings.SettingsMapper settingsMapper = new settings.SettingsMapper();
                // SettingsService gets a new mapper and a new SettingsApi on each call, alongside
                // the shared dispatcher, logger, preferences manager, storage and settings cache.
                settings.SettingsApi settingsApi = new settings.SettingsApi(container.requestClient(), (network.UrlResolver) container.networkResolver.getValue(), container.jsonParser(), (config.ConfigLoader) container.configLoader.getValue());
                return new settingsservice.SettingsService(container.dispatcher(), container.logger(), settingsMapper, settingsApi, (preferences.PreferencesManager) container.preferencesManager.getValue(), container.storage(), (settingscache.SettingsCache) container.settingsCache.getValue());
            }
            case 7: {
                // The request client is wrapped first, and that holder is nested in a second
                // holder along with the JSON parser; ConsentRecorder receives the outer holder.
                app.support.TaggedHolder requestHolder = new app.support.TaggedHolder(container.requestClient());
                app.support.TaggedHolder parserHolder = new app.support.TaggedHolder(requestHolder, container.jsonParser());
                return new consents.ConsentRecorder(
                        container.dispatcher(),
                        (consentconfig.ConsentConfigProvider) container.consentConfigProvider.getValue(),
                        parserHolder,
                        (settingscache.SettingsCache) container.settingsCache.getValue()
                );
            }
            case 8: {
                // Throws if the context holder has no Context yet, so the context must be supplied
                // before this id is invoked.
                Context context = ((preferences.ContextHolder) container.contextHolder.getValue()).context;
                Intrinsics.checkNotNull(context);
                // This file is separate from the package-named file opened in case 10.
                SharedPreferences prefs = context.getSharedPreferences("usercentrics", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                // MODE_PRIVATE keeps the file readable only by this app's own user id.
                return new preferences.PreferencesStorage(prefs);
            }
            case 9:
                // The facade takes the settings provider, cache, storage, preferences manager,
                // state manager, remote data service and logger, in this constructor order.
                return new datafacade.DataFacade((settingsservice.SettingsProvider) container.settingsProvider.getValue(), (settingscache.SettingsCache) container.settingsCache.getValue(), container.storage(), (preferences.PreferencesManager) container.preferencesManager.getValue(), (state.StateManager) container.stateManager.getValue(), (remotedata.RemoteDataService) container.remoteDataService.getValue(), container.logger());
            case 10: {
                Context context = ((preferences.ContextHolder) container.contextHolder.getValue()).context;
                Intrinsics.checkNotNull(context);

                // This is the name Android's PreferenceManager uses for default shared
                // preferences; for package "com.example.app" it gives
                // "com.example.app_preferences", so this storage shares that file.
                String fileName = context.getPackageName() + "_preferences";
                SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                return new preferences.PreferencesStorage(prefs);
            }
            case 11:
                // Passes the container's mainDispatcher and backgroundDispatcher, in that order.
                return new dispatch.DispatcherProvider((ThreadDispatcher) container.mainDispatcher.getValue(), (ThreadDispatcher) container.backgroundDispatcher.getValue());
            case 12:
                // Cache manager over the container's file storage, working through the shared
                // dispatcher.
                return new caching.CacheManager((files.FileStorage) container.fileStorage.getValue(), container.dispatcher());
            case 13: {
                // timeoutMillis is read as any Number and widened to long; for example, an Integer
                // 30000 becomes 30000L.
                long timeout = ((Number) container.timeoutMillis.getValue()).longValue();
                dispatch.DispatcherProvider dispatcher = container.dispatcher();

                // Checked even when a cached connector is returned and this dispatcher goes
                // unused.
                Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");

                // Holder and connector are created once and then reused
                ConnectorHolder holder = ConnectorHolder.instance;
                // On the first call the static holder is created and stored; later calls from any
                // factory with id 13 reuse it.
                if (holder == null) {
                    holder = new ConnectorHolder();
                    ConnectorHolder.instance = holder;
                }
                connection.NetworkConnector connector = holder.connector;
                // Only a missing connector is built; once one is set, the timeout and dispatcher
                // read on later calls are ignored and the first connector is returned.
                if (connector == null) {
                    connector = new connection.NetworkConnector(timeout, dispatcher);
                    holder.connector = connector;
                }
                return connector;
            }
            case 14: {
                // The request client joins the container's connector, config loader and
                // dispatcher.
                connection.NetworkConnector networkConnector = (connection.NetworkConnector) container.networkConnector.getValue();
                config.ConfigLoader configLoader = (config.ConfigLoader) container.configLoader.getValue();
                dispatch.DispatcherProvider dispatcher = container.dispatcher();

                return new requests.RequestClient(networkConnector, configLoader, dispatcher);
            }
            case 15: {
                // This ComponentHolder is built from the logger, the preferences manager and the
                // migrator; case 26 builds another one from different arguments.
                components.ComponentHolder migrationHolder = new components.ComponentHolder(
                        container.logger(), (preferences.PreferencesManager) container.preferencesManager.getValue(), (migrations.Migrator) container.migrator.getValue()
                );
                logging.Logger helperLogger = container.logger();
                // DispatchHelper and BillingFlowParamsBuilder each get their own logger() call and
                // the same preferences manager.
                app.shared.DispatchHelper dispatchHelper = new app.shared.DispatchHelper(
                        (preferences.PreferencesManager) container.preferencesManager.getValue(), helperLogger
                );
                logging.Logger builderLogger = container.logger();
                components.BillingFlowParamsBuilder paramsBuilder = new components.BillingFlowParamsBuilder(
                        (preferences.PreferencesManager) container.preferencesManager.getValue(), builderLogger
                );
                // ConsentManager receives the data facade from container.dataFacade(), the three
                // helpers above and the container's shared settings, state, interaction and remote
                // data services.
                return new core.ConsentManager(container.dataFacade(), (preferences.PreferencesManager) container.preferencesManager.getValue(), (settingscache.SettingsCache) container.settingsCache.getValue(), (interaction.ConsentInteractor) container.consentInteractor.getValue(), (state.StateManager) container.stateManager.getValue(), migrationHolder, dispatchHelper, paramsBuilder, (orchestration.SettingsOrchestrator) container.settingsOrchestrator.getValue(), (remotedata.RemoteDataService) container.remoteDataService.getValue(), container.logger());
            }
            case 16:
                return new versions.VersionInfoProvider((versioninfo.VersionInfoService) container.versionInfoService.getValue());
            case 17: {
                // Like case 0, but built on a CachedApiRepository whose EndpointApi gets argument
                // 0.
                return new versioninfo.VersionInfoService(
                        new apirepo.CachedApiRepository(new endpoints.EndpointApi(container.requestClient(), (network.UrlResolver) container.networkResolver.getValue(), 0), container.jsonParser(), container.logger(), (caching.CacheManager) container.cacheManager.getValue(), (RuntimeConfig) container.runtimeConfig.getValue()),
                        (preferences.PreferencesManager) container.preferencesManager.getValue(),
                        container.logger()
                );
            }
            case 18: {
                lifecycle.LifecycleListenerCallback lifecycleListenerCallback = (lifecycle.LifecycleListenerCallback) container.lifecycleListenerCallback.getValue();
                // Throws before construction if the container yields a null callback.
                Intrinsics.checkNotNullParameter(lifecycleListenerCallback, "lifecycleListenerCallback");
                return new lifecycle.LifecycleListener(lifecycleListenerCallback);
            }
            case 19:
                // The reader here and the session manager of case 24 both use the container's
                // preferencesStorage.
                return new reading.PreferencesReader((preferences.PreferencesStorage) container.preferencesStorage.getValue());
            case 20:
                // Repository over the preferences reader, decoding with the shared JSON parser.
                return new repository.ConsentRepository((reading.PreferencesReader) container.preferencesReader.getValue(), container.jsonParser());
            case 21: {
                return new interaction.ConsentInteractor(
                        (repository.ConsentRepository) container.consentRepository.getValue()
                );
            }
            case 22: {
                // Uses the log level from the container's options and a new LogSink on each call.
                return new logging.LoggerImpl(container.options.loggerLevel, new LogSink());
            }
            case 23: {
                UsercentricsDomains override = container.options.domains;
                // With no domains in the options, a UsercentricsDomains of five empty strings is
                // used, so the resolver never receives null.
                if (override == null) {
                    override = new UsercentricsDomains("", "", "", "", "");
                }

                return new network.UrlResolver(container.networkMode, override);
            }
            case 24:
                // SessionManager over the container's session tracker and preferences storage.
                return new sessionmanagement.SessionManager((sessions.SessionTracker) container.sessionTracker.getValue(), (preferences.PreferencesStorage) container.preferencesStorage.getValue());
            case 25:
                // Unlike case 17, the cached repository here reads through a RemoteEndpoint with
                // argument 0, and the service also gets the consent interactor.
                return new remoteservice.RemoteRepositoryService(
                        new apirepo.CachedApiRepository(
                                new remote.RemoteEndpoint(
                                        container.logger(), (network.UrlResolver) container.networkResolver.getValue(), container.requestClient(), 0
                                ),
                                container.jsonParser(), container.logger(), (caching.CacheManager) container.cacheManager.getValue(), (RuntimeConfig) container.runtimeConfig.getValue()),
                        (interaction.ConsentInteractor) container.consentInteractor.getValue()
                );
            case 26: {
                // The settings cache store reaches the ComponentHolder twice: once wrapped in a
                // TaggedHolder and once as itself.
                app.support.TaggedHolder cacheStoreHolder = new app.support.TaggedHolder((settingscache.SettingsCacheStore) container.settingsCacheStore.getValue());
                return new rest.RestOrchestrator(
                        container.storage(), (locale.LocaleProvider) container.localeProvider.getValue(), new components.ComponentHolder(container.logger(), cacheStoreHolder, (settingscache.SettingsCacheStore) container.settingsCacheStore.getValue())
                );
            }
            case 27:
                // Built from the container's RestOrchestrator and SettingsCacheStore.
                return new settingscache.SettingsCache((rest.RestOrchestrator) container.restOrchestrator.getValue(), (settingscache.SettingsCacheStore) container.settingsCacheStore.getValue());
            case 28:
                // The orchestrator receives the whole container rather than single dependencies.
                return new orchestration.SettingsOrchestrator(container);
            default: {
                // The two ApiRepository instances share the parser, logger, cache manager and
                // runtime config and differ only in their source: an EndpointApi here and a
                // RemoteEndpoint below, both built with argument 1.
                endpoints.EndpointApi endpointApi = new endpoints.EndpointApi(container.requestClient(), (network.UrlResolver) container.networkResolver.getValue(), 1);
                repositories.ApiRepository endpointRepository = new repositories.ApiRepository(endpointApi, container.jsonParser(), container.logger(), (caching.CacheManager) container.cacheManager.getValue(), (RuntimeConfig) container.runtimeConfig.getValue());

                remote.RemoteEndpoint remoteEndpoint = new remote.RemoteEndpoint(container.logger(), (network.UrlResolver) container.networkResolver.getValue(), container.requestClient(), 1);
                repositories.ApiRepository remoteRepository = new repositories.ApiRepository(remoteEndpoint, container.jsonParser(), container.logger(), (caching.CacheManager) container.cacheManager.getValue(), (RuntimeConfig) container.runtimeConfig.getValue());

                // The endpoint-backed repository goes first and the remote one second.
                return new storage.StorageImpl(endpointRepository, remoteRepository);
            }
        }
    }
}
