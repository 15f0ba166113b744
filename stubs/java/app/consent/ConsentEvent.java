// Stands in for the consent SDK's analytics events.
package app.consent;

public enum ConsentEvent {
    CCPA_TOGGLES_ON, CCPA_TOGGLES_OFF,
    // A click on a layer link of that kind (mapping.LinkKind).
    PRIVACY_POLICY_LINK, IMPRINT_LINK, MORE_INFORMATION_LINK
}
