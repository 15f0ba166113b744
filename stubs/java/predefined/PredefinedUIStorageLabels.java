// Stands in for the consent SDK's labels of the device-storage disclosure rows.
package predefined;

public final class PredefinedUIStorageLabels {
    public final String title;
    public final String maxAge;
    public final String cookieRefresh;
    public final String nonCookieStorage;
    public final String disclosureLink;

    public PredefinedUIStorageLabels(String title, String maxAge, String cookieRefresh, String nonCookieStorage,
                                     String disclosureLink) {
        this.title = title;
        this.maxAge = maxAge;
        this.cookieRefresh = cookieRefresh;
        this.nonCookieStorage = nonCookieStorage;
        this.disclosureLink = disclosureLink;
    }
}
