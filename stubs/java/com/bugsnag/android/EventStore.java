// Stands in for bugsnag's event store: config is its immutable config.
package com.bugsnag.android;

public final class EventStore {
    public final Object config;

    public EventStore(Object config) {
        this.config = config;
    }
}
