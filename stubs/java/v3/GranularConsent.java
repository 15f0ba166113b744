// Stands in for the consent SDK's granular consent signal: the settings flag, then
// purposes 9+10, purpose 1, purposes 1+7 and purposes 3+4 as allowed for one vendor.
package v3;

public final class GranularConsent {
    public final boolean enabled;
    public final boolean purposes9And10;
    public final boolean purpose1;
    public final boolean purposes1And7;
    public final boolean purposes3And4;

    public GranularConsent(boolean enabled, boolean purposes9And10, boolean purpose1, boolean purposes1And7, boolean purposes3And4) {
        this.enabled = enabled;
        this.purposes9And10 = purposes9And10;
        this.purpose1 = purpose1;
        this.purposes1And7 = purposes1And7;
        this.purposes3And4 = purposes3And4;
    }

    @Override
    public String toString() {
        return "GranularConsent(enabled=" + enabled + ", purposes9And10=" + purposes9And10 + ", purpose1=" + purpose1
                + ", purposes1And7=" + purposes1And7 + ", purposes3And4=" + purposes3And4 + ")";
    }
}
