// Stands in for the consent SDK's analytics events.
package app.consent;

public enum ConsentEvent {
    CCPA_TOGGLES_ON, CCPA_TOGGLES_OFF
}
