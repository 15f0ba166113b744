// Stands in for the consent SDK's wrapper of one mediated SDK: its IAB vendor id (or null), its
// name, and the application of a granular TCF signal or of a consent (ccpa: CCPA rules in force);
// each application answers whether the SDK took it.
package u3;

public abstract class MediatedSdk {
    public abstract Integer vendorId();

    public abstract String name();

    public abstract boolean applyGranular(v3.GranularConsent granular);

    public abstract boolean applyConsent(boolean consent, boolean ccpa);
}
