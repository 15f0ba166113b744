// Stands in for the consent SDK's mediation outcome: name, applied, template id, consent and
// granular signal (mask: the Kotlin default-argument mask).
package v3;

public final class MediationOutcome {
    public final String name;
    public final boolean applied;
    public final String templateId;
    public final Boolean consent;
    public final GranularConsent granular;

    public MediationOutcome(String name, boolean applied, String templateId, Boolean consent, GranularConsent granular, int mask) {
        this.name = name;
        this.applied = applied;
        this.templateId = templateId;
        this.consent = consent;
        this.granular = granular;
    }
}
