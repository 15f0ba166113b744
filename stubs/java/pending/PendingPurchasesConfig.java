// Stand-in for Google Play Billing's PendingPurchasesParams (renamed pending.PendingPurchasesConfig):
// which pending purchases the client accepts.
package pending;

public final class PendingPurchasesConfig {
    public final int a;

    public PendingPurchasesConfig(int flags) {
        this.a = flags;
    }
}
