// Stands in for Google Play services' App Set ID client that asks the service first and falls back
// to a local id source when the service cannot answer.
package appset;

public final class AppSetIdClient {
    public final AppSetIdSource fallback;

    public AppSetIdClient(final AppSetIdSource fallback) {
        this.fallback = fallback;
    }
}
