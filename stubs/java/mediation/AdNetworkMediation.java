// Stands in for the consent SDK's mediation wrapper of the ad network SDK this app carries
// (com.google.android.gms.ads.MobileAds): the consent of its template reaches it as the ad
// network's consent flags, kept here for the ad requests.
package mediation;

public final class AdNetworkMediation extends u3.MediatedSdk {
    public static final String TEMPLATE_ID = "advertising";
    public static final int VENDOR_ID = 755;

    /** The consent and the granular signal last applied (null before any). */
    public static volatile Boolean consent;
    public static volatile v3.GranularConsent granular;

    @Override
    public Integer vendorId() {
        return VENDOR_ID;
    }

    @Override
    public String name() {
        return "Google Mobile Ads";
    }

    @Override
    public boolean applyGranular(v3.GranularConsent signal) {
        granular = signal;
        return true;
    }

    @Override
    public boolean applyConsent(boolean value, boolean ccpa) {
        consent = value;
        return true;
    }
}
