// Stands in for the consent SDK's wrapper of the Adjust SDK. Adjust is not part of this
// app, so nothing is applied: every call answers false.
package x3;

public class AdjustSdk {
    public static final String ADJUST_CLASS = "com.adjust.sdk.Adjust";

    private static boolean present() {
        try {
            Class.forName(ADJUST_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Granular TCF signal. */
    public boolean applyGranular(v3.GranularConsent granular) {
        return present();
    }

    /** Adjust's own consent. */
    public boolean applyConsent(boolean consent) {
        return present();
    }

    /** A partner's consent through Adjust. */
    public boolean applyPartnerConsent(String partner, boolean consent) {
        return present();
    }
}
