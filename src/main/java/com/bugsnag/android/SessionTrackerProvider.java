/*
 * Assembles a SessionTracker from the parts handed in at construction: the immutable config and
 * its logger from the config module, the session store from the storage module's store provider,
 * plus the callback state, client and background task service. The store is fetched when build()
 * runs, not at construction, so the store provider is only asked once a tracker is actually built.
 */
package com.bugsnag.android;

import K0.BackgroundTaskService;
import L0.Provider;

public final class SessionTrackerProvider extends Provider {
    public final BackgroundTaskService bgTaskService;
    public final Client client;
    public final ConfigModule configModule;
    public final StorageModule storageModule;
    public final CallbackState callbackState;

    public SessionTrackerProvider(Client client, ConfigModule configModule, CallbackState callbackState, StorageModule storageModule, BackgroundTaskService bgTaskService) {
        this.client = client;
        this.configModule = configModule;
        this.callbackState = callbackState;
        this.storageModule = storageModule;
        this.bgTaskService = bgTaskService;
    }

    @Override
    public final Object build() {
        // Throws NullPointerException here if the client is null, before any task is built.
        this.client.getClass();
        ConfigModule config = this.configModule;
        // Each call builds a new task; a wrongly typed store provider fails with ClassCastException.
        return new SessionTracker(config.immutableConfig, this.callbackState, this.client, (SessionStore) ((SessionStoreProvider) this.storageModule.sessionStoreProvider).get(), config.immutableConfig.logger, this.bgTaskService);
    }
}
