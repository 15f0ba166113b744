// Stand-in for Google Play Billing's PendingPurchasesParams (renamed pending.PendingPurchasesConfig):
// which pending purchases the client accepts.
package pending;

public final class PendingPurchasesConfig {
    public PendingPurchasesConfig(int flags) {
    }
}
