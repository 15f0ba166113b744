// Stands in for the consent SDK's controller dependencies: the TCF options, the settings holder
// (R3.SettingsHolder), the CCPA state (L3.CcpaStateStore), the mediation (w3.MediationService)
// and the additional-consent-mode settings; each made on first use.
package j3;

import kotlin.Lazy;

public final class ControllerDependencies {
    public final Lazy tcfOptions;
    public final Lazy settingsHolder;
    public final Lazy ccpaState;
    public final Lazy mediation;
    public final Lazy additionalConsentMode;

    public ControllerDependencies(Lazy tcfOptions, Lazy settingsHolder, Lazy ccpaState, Lazy mediation, Lazy additionalConsentMode) {
        this.tcfOptions = tcfOptions;
        this.settingsHolder = settingsHolder;
        this.ccpaState = ccpaState;
        this.mediation = mediation;
        this.additionalConsentMode = additionalConsentMode;
    }
}
