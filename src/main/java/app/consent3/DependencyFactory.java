package app.consent3;

import android.content.Context;
import android.content.SharedPreferences;

import com.usercentrics.sdk.UsercentricsDomains;

import functions.Provider;
import runtime.LambdaBase;
import runtime.NullChecks;
import sinks.LogSink;
import threading.ThreadDispatcher;

/**
 * One Provider per dependency: factoryId selects the branch and container supplies the inputs. Any
 * id outside 0 to 28 falls to the default branch, which builds StorageImpl.
 */
public final class DependencyFactory extends LambdaBase implements Provider {

    public final int factoryId;
    public final DependencyContainer container;

    public DependencyFactory(DependencyContainer container, int factoryId) {
        super(0);
        this.factoryId = factoryId;
        this.container = container;
    }

    // Builds the dependency selected by factoryId from the container's shared instances
    @Override
    public final Object invoke() {
        DependencyContainer f = this.container;

        // Every branch except 13 constructs a new object on each call. Any sharing of the result
        // is up to whoever holds this provider.
        switch (this.factoryId) {
            case 0:
                // Passes EndpointApi variant 4 and the extra char argument. Other branches pass
                // variant 0 or 1 and omit the char.
                return new remotedata.RemoteDataService(new repositories.ApiRepository(new endpoints.EndpointApi(f.requestClient(), (network.UrlResolver) f.networkResolver.getValue(), 4), f.jsonParser(), f.logger(), (caching.CacheManager) f.cacheManager.getValue(), (RuntimeConfig) f.runtimeConfig.getValue(), '\0'), (preferences.PreferencesManager) f.preferencesManager.getValue(), f.logger());
            case 1: {
                network.UrlResolver networkResolver = (network.UrlResolver) f.networkResolver.getValue();
                requests.RequestClient requestClient = f.requestClient();
                // The identifier is read once and stored in the resolver. Later configs loaded
                // elsewhere do not update this instance.
                String identifier = ((config.ConfigLoader) f.configLoader.getValue()).load().identifier;
                // Checks happen before construction, so a missing dependency fails here with the
                // parameter name.
                NullChecks.checkParameterNotNull(networkResolver, "networkResolver");
                NullChecks.checkParameterNotNull(requestClient, "restClient");
                vendors.VendorDetailsResolver vendorDetailsResolver = new vendors.VendorDetailsResolver();
                vendorDetailsResolver.networkResolver = networkResolver;
                vendorDetailsResolver.restClient = requestClient;
                vendorDetailsResolver.identifier = identifier;

                storage.StorageImpl storageImpl = f.storage();
                dispatch.DispatcherProvider dispatcher = f.dispatcher();
                logging.Logger logger = f.logger();
                return new vendordata.VendorService(vendorDetailsResolver, storageImpl, dispatcher, logger);
            }
            case 2:
                return new network.RemoteApi(f.requestClient(), (network.UrlResolver) f.networkResolver.getValue(), ((config.ConfigLoader) f.configLoader.getValue()).load().identifier);
            case 3: {
                dispatch.DispatcherProvider dispatcher = f.dispatcher();
                preferences.PreferencesManager preferencesManager = (preferences.PreferencesManager) f.preferencesManager.getValue();
                network.RemoteApi remoteApi = (network.RemoteApi) f.remoteApi.getValue();
                return new sync.RemoteSync(dispatcher, preferencesManager, remoteApi);
            }
            case 4:
                return new lifecycle.LifecycleListenerCallback((sync.RemoteSync) f.remoteSync.getValue(), (orchestration.SettingsOrchestrator) f.settingsOrchestrator.getValue());
            case 5:
                return new migrations.Migrator((preferences.PreferencesManager) f.preferencesManager.getValue(), f.logger());
            case 6: {
                requests.RequestClient requestClient = f.requestClient();
                network.UrlResolver networkResolver = (network.UrlResolver) f.networkResolver.getValue();
                json.JsonParser jsonParser = f.jsonParser();
                orchestration.SettingsOrchestrator settingsOrchestrator = (orchestration.SettingsOrchestrator) f.settingsOrchestrator.getValue();
                // These checks only validate. SettingsApi and SettingsService below take their
                // values from the container again.
                NullChecks.checkParameterNotNull(requestClient, "requests");
                NullChecks.checkParameterNotNull(networkResolver, "networkResolver");
                NullChecks.checkParameterNotNull(jsonParser, "jsonParser");
                NullChecks.checkParameterNotNull(settingsOrchestrator, "settingsOrchestrator");
                settings.SettingsMapper settingsMapper = new settings.SettingsMapper();
                settings.SettingsApi settingsApi = new settings.SettingsApi(f.requestClient(), (network.UrlResolver) f.networkResolver.getValue(), f.jsonParser(), (config.ConfigLoader) f.configLoader.getValue());
                return new settingsservice.SettingsService(f.dispatcher(), f.logger(), settingsMapper, settingsApi, (preferences.PreferencesManager) f.preferencesManager.getValue(), f.storage(), (settingscache.SettingsCache) f.settingsCache.getValue());
            }
            case 7: {
                app.support.TaggedHolder requestHolder = new app.support.TaggedHolder(f.requestClient());
                // parserHolder nests requestHolder, and only parserHolder is passed on.
                app.support.TaggedHolder parserHolder = new app.support.TaggedHolder(requestHolder, f.jsonParser());
                return new consents.ConsentRecorder(
                        f.dispatcher(),
                        (consentconfig.ConsentConfigProvider) f.consentConfigProvider.getValue(),
                        parserHolder,
                        (settingscache.SettingsCache) f.settingsCache.getValue()
                );
            }
            case 8: {
                Context context = ((preferences.ContextHolder) f.contextHolder.getValue()).context;
                // Fails before any preferences access if the holder has no context.
                NullChecks.checkNotNull(context);
                // This file is separate from the package-named file opened in case 10.
                SharedPreferences prefs = context.getSharedPreferences("usercentrics", Context.MODE_PRIVATE);
                NullChecks.checkExpressionNotNull(prefs, "getSharedPreferences(...)");
                return new preferences.PreferencesStorage(prefs);
            }
            case 9:
                return new datafacade.DataFacade((settingsservice.SettingsProvider) f.settingsProvider.getValue(), (settingscache.SettingsCache) f.settingsCache.getValue(), f.storage(), (preferences.PreferencesManager) f.preferencesManager.getValue(), (state.StateManager) f.stateManager.getValue(), (remotedata.RemoteDataService) f.remoteDataService.getValue(), f.logger());
            case 10: {
                Context context = ((preferences.ContextHolder) f.contextHolder.getValue()).context;
                NullChecks.checkNotNull(context);

                // Android's default preferences file name; a package com.example.app gives
                // "com.example.app_preferences".
                String fileName = context.getPackageName() + "_preferences";
                SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                NullChecks.checkExpressionNotNull(prefs, "getSharedPreferences(...)");
                return new preferences.PreferencesStorage(prefs);
            }
            case 11:
                return new dispatch.DispatcherProvider((ThreadDispatcher) f.mainDispatcher.getValue(), (ThreadDispatcher) f.backgroundDispatcher.getValue());
            case 12:
                return new caching.CacheManager((files.FileStorage) f.fileStorage.getValue(), f.dispatcher());
            case 13: {
                // timeout and dispatcher are used only when the connector is first created. Later
                // calls return the existing connector and ignore both.
                long timeout = ((Number) f.timeoutMillis.getValue()).longValue();
                dispatch.DispatcherProvider dispatcher = f.dispatcher();

                NullChecks.checkParameterNotNull(dispatcher, "dispatcher");

                // Holder and connector are created once and then reused
                ConnectorHolder holder = ConnectorHolder.instance;
                if (holder == null) {
                    holder = new ConnectorHolder();
                    ConnectorHolder.instance = holder;
                }
                connection.NetworkConnector connector = holder.connector;
                if (connector == null) {
                    connector = new connection.NetworkConnector(timeout, dispatcher);
                    holder.connector = connector;
                }
                return connector;
            }
            case 14: {
                connection.NetworkConnector networkConnector = (connection.NetworkConnector) f.networkConnector.getValue();
                config.ConfigLoader configLoader = (config.ConfigLoader) f.configLoader.getValue();
                dispatch.DispatcherProvider dispatcher = f.dispatcher();

                return new requests.RequestClient(networkConnector, configLoader, dispatcher);
            }
            case 15: {
                components.ComponentHolder migrationHolder = new components.ComponentHolder(
                        f.logger(), (preferences.PreferencesManager) f.preferencesManager.getValue(), (migrations.Migrator) f.migrator.getValue()
                );
                logging.Logger helperLogger = f.logger();
                app.shared.DispatchHelper dispatchHelper = new app.shared.DispatchHelper(
                        (preferences.PreferencesManager) f.preferencesManager.getValue(), helperLogger
                );
                logging.Logger builderLogger = f.logger();
                components.BillingFlowParamsBuilder paramsBuilder = new components.BillingFlowParamsBuilder(
                        (preferences.PreferencesManager) f.preferencesManager.getValue(), builderLogger
                );
                return new core.ConsentManager(f.dataFacade(), (preferences.PreferencesManager) f.preferencesManager.getValue(), (settingscache.SettingsCache) f.settingsCache.getValue(), (interaction.ConsentInteractor) f.consentInteractor.getValue(), (state.StateManager) f.stateManager.getValue(), migrationHolder, dispatchHelper, paramsBuilder, (orchestration.SettingsOrchestrator) f.settingsOrchestrator.getValue(), (remotedata.RemoteDataService) f.remoteDataService.getValue(), f.logger());
            }
            case 16:
                return new versions.VersionInfoProvider((versioninfo.VersionInfoService) f.versionInfoService.getValue());
            case 17: {
                // Uses EndpointApi variant 0, while case 0 uses variant 4 and the default branch
                // uses variant 1.
                return new versioninfo.VersionInfoService(
                        new apirepo.CachedApiRepository(new endpoints.EndpointApi(f.requestClient(), (network.UrlResolver) f.networkResolver.getValue(), 0), f.jsonParser(), f.logger(), (caching.CacheManager) f.cacheManager.getValue(), (RuntimeConfig) f.runtimeConfig.getValue()),
                        (preferences.PreferencesManager) f.preferencesManager.getValue(),
                        f.logger()
                );
            }
            case 18: {
                lifecycle.LifecycleListenerCallback lifecycleListenerCallback = (lifecycle.LifecycleListenerCallback) f.lifecycleListenerCallback.getValue();
                NullChecks.checkParameterNotNull(lifecycleListenerCallback, "lifecycleListenerCallback");
                return new lifecycle.LifecycleListener(lifecycleListenerCallback);
            }
            case 19:
                return new reading.PreferencesReader((preferences.PreferencesStorage) f.preferencesStorage.getValue());
            case 20:
                return new repository.ConsentRepository((reading.PreferencesReader) f.preferencesReader.getValue(), f.jsonParser());
            case 21: {
                return new interaction.ConsentInteractor(
                        (repository.ConsentRepository) f.consentRepository.getValue()
                );
            }
            case 22: {
                // Each call creates a new LoggerImpl with its own LogSink, at the level set in
                // options.
                return new logging.LoggerImpl(f.options.loggerLevel, new LogSink());
            }
            case 23: {
                // A null domains option becomes an instance with all five fields empty, so
                // UrlResolver never receives null.
                UsercentricsDomains override = f.options.domains;
                if (override == null) {
                    override = new UsercentricsDomains("", "", "", "", "");
                }

                return new network.UrlResolver(f.networkMode, override);
            }
            case 24:
                return new sessionmanagement.SessionManager((sessions.SessionTracker) f.sessionTracker.getValue(), (preferences.PreferencesStorage) f.preferencesStorage.getValue());
            case 25:
                return new remoteservice.RemoteRepositoryService(
                        new apirepo.CachedApiRepository(
                                new remote.RemoteEndpoint(
                                        f.logger(), (network.UrlResolver) f.networkResolver.getValue(), f.requestClient(), 0
                                ),
                                f.jsonParser(), f.logger(), (caching.CacheManager) f.cacheManager.getValue(), (RuntimeConfig) f.runtimeConfig.getValue()),
                        (interaction.ConsentInteractor) f.consentInteractor.getValue()
                );
            case 26: {
                // The same SettingsCacheStore value is passed twice, once wrapped in the holder
                // and once directly.
                app.support.TaggedHolder cacheStoreHolder = new app.support.TaggedHolder((settingscache.SettingsCacheStore) f.settingsCacheStore.getValue());
                return new rest.RestOrchestrator(
                        f.storage(), (locale.LocaleProvider) f.localeProvider.getValue(), new components.ComponentHolder(f.logger(), cacheStoreHolder, (settingscache.SettingsCacheStore) f.settingsCacheStore.getValue())
                );
            }
            case 27:
                return new settingscache.SettingsCache((rest.RestOrchestrator) f.restOrchestrator.getValue(), (settingscache.SettingsCacheStore) f.settingsCacheStore.getValue());
            case 28:
                // Receives the whole container rather than individual dependencies.
                return new orchestration.SettingsOrchestrator(f);
            default: {
                // Two repositories share parser, logger, cache and config, and differ only in
                // source: EndpointApi versus RemoteEndpoint, both variant 1.
                endpoints.EndpointApi endpointApi = new endpoints.EndpointApi(f.requestClient(), (network.UrlResolver) f.networkResolver.getValue(), 1);
                repositories.ApiRepository endpointRepository = new repositories.ApiRepository(endpointApi, f.jsonParser(), f.logger(), (caching.CacheManager) f.cacheManager.getValue(), (RuntimeConfig) f.runtimeConfig.getValue());

                remote.RemoteEndpoint remoteEndpoint = new remote.RemoteEndpoint(f.logger(), (network.UrlResolver) f.networkResolver.getValue(), f.requestClient(), 1);
                repositories.ApiRepository remoteRepository = new repositories.ApiRepository(remoteEndpoint, f.jsonParser(), f.logger(), (caching.CacheManager) f.cacheManager.getValue(), (RuntimeConfig) f.runtimeConfig.getValue());

                return new storage.StorageImpl(endpointRepository, remoteRepository);
            }
        }
    }
}
