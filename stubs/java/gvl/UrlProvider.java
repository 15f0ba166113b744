// Stands in for the consent SDK's provider of the base URL that the TCF lists are fetched from.
package gvl;

public interface UrlProvider {
    String baseUrl();
}
