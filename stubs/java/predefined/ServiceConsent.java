// Stands in for the consent SDK's consent state of one service.
package predefined;

public final class ServiceConsent {
    public final boolean status;
    /** Past decisions, newest last. */
    public final java.util.List history;

    public ServiceConsent(boolean status, java.util.List history) {
        this.status = status;
        this.history = history;
    }
}
