// Stands in for the consent SDK's UI model of one service row.
package seltenia;

public class ServiceItem {
    /** The slug of the category the service belongs to. */
    public String categorySlug;
    public predefined.ServiceConsent consent;
}
