// Stands in for the consent SDK's single device-storage disclosure of a service (a cookie or other
// stored item): its name, type, lifetime, domain, description and the TCF purpose ids it serves.
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

public final class ConsentDisclosure {
    public final String identifier;
    public final String type;
    public final String name;
    public final Long maxAgeSeconds;
    public final boolean cookieRefresh;
    public final List<Integer> purposes;
    public final String domain;
    public final String description;

    public ConsentDisclosure(String identifier, String type, String name, Long maxAgeSeconds, boolean cookieRefresh,
                             List<Integer> purposes, String domain, String description) {
        this.identifier = identifier;
        this.type = type;
        this.name = name;
        this.maxAgeSeconds = maxAgeSeconds;
        this.cookieRefresh = cookieRefresh;
        this.purposes = purposes;
        this.domain = domain;
        this.description = description;
    }

    @Override
    public String toString() {
        return "ConsentDisclosure(identifier=" + identifier + ", type=" + type + ", name=" + name + ", maxAgeSeconds="
                + maxAgeSeconds + ", cookieRefresh=" + cookieRefresh + ", purposes=" + purposes + ", domain=" + domain
                + ", description=" + description + ")";
    }
}
