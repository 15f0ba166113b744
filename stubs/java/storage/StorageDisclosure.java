// Stands in for the consent SDK's device-storage disclosure of a vendor or service (as its detail row is built from it).
package storage;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import predefined.PredefinedUIStorageLabels;

public final class StorageDisclosure {
    public final Long maxAgeSeconds;
    public final Boolean usesCookies;
    public final String disclosureUrl;
    public final ConsentDisclosureObject disclosures;
    public final Boolean cookieRefresh;
    public final Boolean usesNonCookieAccess;
    public final PredefinedUIStorageLabels labels;

    public StorageDisclosure(Long maxAgeSeconds, Boolean usesCookies, String disclosureUrl,
                             ConsentDisclosureObject disclosures, Boolean cookieRefresh, Boolean usesNonCookieAccess,
                             PredefinedUIStorageLabels labels) {
        this.maxAgeSeconds = maxAgeSeconds;
        this.usesCookies = usesCookies;
        this.disclosureUrl = disclosureUrl;
        this.disclosures = disclosures;
        this.cookieRefresh = cookieRefresh;
        this.usesNonCookieAccess = usesNonCookieAccess;
        this.labels = labels;
    }
}
